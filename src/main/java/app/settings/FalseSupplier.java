/*
 * A navigate-up listener that always reports the event as unhandled by returning false, ignoring
 * the function it is given.
 */
package app.settings;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements AppBarConfiguration.OnNavigateUpListener {
    public FalseSupplier(final Function0 function) {
    }

    @Override
    public final boolean onNavigateUp() {
        final Boolean invoke = Boolean.FALSE;
        return invoke;
    }
}
