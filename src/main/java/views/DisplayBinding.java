/*
 * Holds the article screen's root ScrollView, the TextView for the article body, its CardView and
 * a scrollView field. All four are final and set once by the constructor.
 */
package views;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of activity_display. */
public final class DisplayBinding {
    public final ScrollView root;
    public final TextView articleBody;
    public final CardView cardView;
    public final ScrollView scrollView;

    public DisplayBinding(ScrollView root, TextView articleBody, CardView cardView, ScrollView scrollView) {
        this.root = root;
        this.articleBody = articleBody;
        this.cardView = cardView;
        this.scrollView = scrollView;
    }
}
