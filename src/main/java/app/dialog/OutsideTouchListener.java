/*
 * Forwards touches that fall outside the dialog's content area to the dialog as outside events,
 * and lets touches inside pass through unhandled. The content's bounds are shifted by the margin's
 * left and top. Before API 28 the forwarded event is rewritten as a down event placed beyond the
 * window touch slop.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left, top, touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect dialogMargin) {
        this.dialog = dialog;
        left = dialogMargin.left;
        top = dialogMargin.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the margin's left and top are used; they shift the content rectangle, whose size
        // stays the content's width and height.
        View content = v.findViewById(android.R.id.content);
        int startX = content.getLeft() + left;
        int endX = startX + content.getWidth();
        int startY = content.getTop() + top;
        int endY = startY + content.getHeight();

        RectF dialogRectF = new RectF(startX, startY, endX, endY);
        if (dialogRectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // before API 28, send a down event placed beyond the touch slop
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 16 the point becomes (-17, -17), more than the slop outside the
            // window.
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(cancelEvent);
    }
}
