package e;

import androidx.appcompat.app.ActionBar;

/**
 * The support action bar's home options under their short names.
 */
public final class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * m toggles the up arrow; n toggles whether the home element shows at all.
     */
    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void n(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
