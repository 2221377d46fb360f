/*
 * Keeps the paints, path and colour values used for one drawing: a(color) derives the colours d, e
 * and f from one base colour by calling c0.a_2.e with 68, 20 and 0, and gives the first one to
 * paint a. The constructor starts from black, sets h to colour 0, and makes c a copy of the
 * dithered fill paint b.
 */
package c2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class a_2 {

    public static final int[] i = new int[3];
    public static final float[] j = {0f, .5f, 1f};
    public static final int[] k = new int[4];
    public static final float[] l = {0f, 0f, .5f, 1f};

    public final Path g = new Path();
    public Paint h = new Paint();
    public final Paint b;
    public final Paint c;
    public final Paint a = new Paint();

    public int d;
    public int e;
    public int f;

    public a_2() {
        a(Color.BLACK);
        h.setColor(0);
        b = new Paint(Paint.DITHER_FLAG);
        b.setStyle(Paint.Style.FILL);
        c = new Paint(b);
    }

    /**
     * Can be called again at any time to re-derive d, e and f and recolour a; e and f are only
     * stored here, not applied to any paint.
     */
    public void a(int shadowColor) {
        d = c0.a_2.e(shadowColor, 68);
        e = c0.a_2.e(shadowColor, 20);
        f = c0.a_2.e(shadowColor, 0);
        a.setColor(d);
    }
}
