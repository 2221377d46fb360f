package util;

import android.content.Context;

import d2.e_2;

public final class StringResources {
    /** The string, checked non-null with the given message. */
    public static String loadString(Context context, int id, String message) {
        String string = context.getResources().getString(id);
        // An unknown id throws Resources.NotFoundException before this check is reached.
        e_2.d(string, message);
        return string;
    }
}
