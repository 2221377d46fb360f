package app.settings;

import functions.Function0;
import reflect.Lambda;

public final class DefaultBooleanSupplier extends Lambda implements Function0<Boolean> {
    /**
     * Shared stateless instance whose invoke always returns false.
     */
    public static final DefaultBooleanSupplier Instance;

    public DefaultBooleanSupplier() {
        super(0);
    }

    public final Boolean invoke() {
        return false;
    }

    static {
        Instance = new DefaultBooleanSupplier();
    }
}
