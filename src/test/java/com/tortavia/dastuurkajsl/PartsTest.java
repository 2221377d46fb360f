/*
 * Robolectric tests for several small parts: a listener that cancels a dialog on outside touches,
 * and guideline placement by ConstraintWidgetTarget in a bare ConstraintWidgetContainer. They also
 * cover colours derived from a base colour and the string forms of two function-like objects. Each
 * test builds its part directly. Only the dialog test launches MainActivity, through
 * MainActivityTest.launch, to get an activity context for the dialog.
 */
package com.tortavia.dastuurkajsl;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Optimizer;

import app.constraint.ConstraintWidgetTarget;
import app.dialog.OutsideTouchListener;
import app.settings.DefaultBooleanSupplier;

import com.tortavia.dastuurkajsl.ui.main.MainActivity;
import com.tortavia.dastuurkajsl.ui.main.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * Builds an ACTION_UP event at the given point with zero meta state; its down time and event
     * time are both the current uptime.
     */
    private static MotionEvent up(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
    }

    @Test
    public void outsideTouchCancelsOnlyFromOutside() {
        MainActivity activity = MainActivityTest.launch().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        // Measures and lays out the decor at exactly 200 by 100 pixels so the listener has real
        // bounds to compare touches against.
        decor.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 200, 100);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(10, 10, 10, 10));

        // A touch at 50,50 lies inside the 200 by 100 decor. It is not consumed and leaves the
        // dialog showing.
        assertFalse(listener.onTouch(decor, up(50, 50)));
        assertTrue(dialog.isShowing());
        // A touch at 500,500 lies far outside the decor and is expected to dismiss the dialog.
        listener.onTouch(decor, up(500, 500));
        assertFalse(dialog.isShowing());
    }

    private static int place(ConstraintWidgetTarget target) {
        // The container is 400 wide by 800 high. Horizontal guidelines are therefore measured
        // against 800 and vertical ones against 400.
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 400, 800);
        // The direct-resolution pass knows only the library's own Guideline as a one-anchor widget.
        container.setOptimizationLevel(Optimizer.OPTIMIZATION_NONE);
        container.add(target);
        container.layout();
        // A vertical guideline's position is its x coordinate; a horizontal one's is its y
        // coordinate.
        return target.orientation == ConstraintWidget.VERTICAL ? target.getX() : target.getY();
    }

    @Test
    public void guidelinePlacement() {
        ConstraintWidgetTarget start = new ConstraintWidgetTarget();
        start.marginStart = 16;
        assertEquals(16, place(start));
        ConstraintWidgetTarget end = new ConstraintWidgetTarget();
        end.marginEnd = 16;
        // With only marginEnd set, the guideline sits 16 from the far edge: 800 - 16 = 784.
        assertEquals(784, place(end));
        ConstraintWidgetTarget ratio = new ConstraintWidgetTarget();
        ratio.ratio = 0.25f;
        // A ratio of 0.25 of the 800 height gives 200.
        assertEquals(200, place(ratio));
        ConstraintWidgetTarget vertical = new ConstraintWidgetTarget();
        vertical.setOrientation(ConstraintWidget.VERTICAL);
        vertical.marginEnd = 16;
        // A vertical guideline is measured across the 400 width, so 400 - 16 = 384.
        assertEquals(384, place(vertical));

        ConstraintWidgetTarget pinned = new ConstraintWidgetTarget();
        pinned.marginStart = 16;
        // setMargin(50) wins over the start margin of 16 set above. The guideline lands at 50, and
        // needsUpdate is false after layout.
        pinned.setMargin(50);
        assertEquals(50, place(pinned));
        assertFalse(pinned.needsUpdate);
    }

    @Test
    public void shadowColours() {
        c2.a_2 shadow = new c2.a_2();
        // Before any colour is given, field d is expected to be black at alpha 68.
        assertEquals(Color.argb(68, 0, 0, 0), shadow.d);
        // After a(Color.RED), the three fields are expected to carry red's RGB at alphas 68, 20
        // and 0, and the paint colour to match d.
        shadow.a(Color.RED);
        assertEquals(Color.argb(68, 255, 0, 0), shadow.d);
        assertEquals(Color.argb(20, 255, 0, 0), shadow.e);
        assertEquals(Color.argb(0, 255, 0, 0), shadow.f);
        assertEquals(shadow.d, shadow.a.getColor());
    }

    @Test
    public void functionRendering() {
        // Instance is expected to print as a no-argument function type returning
        // java.lang.Boolean, without a package prefix.
        assertEquals("Function0<java.lang.Boolean>", DefaultBooleanSupplier.Instance.toString());
        c3.d_2<String> holder = new c3.d_2<>();
        // The holder's string follows its e field: it prints "null" while e is unset and the value
        // once set.
        assertEquals("null", holder.toString());
        holder.e = "x";
        assertEquals("x", holder.toString());
    }
}
