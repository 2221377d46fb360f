/*
 * A no-argument function that always yields false, shared through the single Instance built in the
 * static initializer.
 */
package app.settings;

import c3.c_2;

import kotlin.jvm.functions.Function0;

public final class DefaultBooleanSupplier extends c_2<Boolean> implements Function0<Boolean> {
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
