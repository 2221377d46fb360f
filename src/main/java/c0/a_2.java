package c0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    /** The colour with its alpha replaced. */
    public static int e(int color, int alpha) {
        // Alpha must lie in 0 to 255 or ColorUtils throws; the RGB bits are kept.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
