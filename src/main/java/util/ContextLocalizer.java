package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class ContextLocalizer {
    /** Applies the language stored under "language" in "settings" (Somali by default) to the context's resources. */
    public static void applyLocale(Context context) {
        // Mode 0 is MODE_PRIVATE. A missing key falls back to "so".
        Locale locale = new Locale(context.getSharedPreferences("settings", 0).getString("language", "so"));
        // This also changes the JVM default locale, which later formatting uses.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
