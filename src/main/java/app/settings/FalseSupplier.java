package app.settings;

import condition.Conditions;
import functions.Function0;

/**
 * Ignores the given function and always reports false.
 */
public final class FalseSupplier implements Conditions.Supplier {
    public FalseSupplier(final Function0 function) {
    }

    @Override
    public final boolean get() {
        final Boolean invoke = Boolean.FALSE;
        return invoke;
    }
}
