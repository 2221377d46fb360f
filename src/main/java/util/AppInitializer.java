package util;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

public final class AppInitializer {
    /** Sets the app's night mode from the saved "nightMode" switch. */
    public static void applyNightMode(Context context) {
        boolean night = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("nightMode", false);
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Negative input comes back unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Below 3 the result is the size plus one, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the 0.75 load factor, so 12 gives 16 + 1 = 17.
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        // From 2^30 up the result is clamped to the largest int.
        return Integer.MAX_VALUE;
    }
}
