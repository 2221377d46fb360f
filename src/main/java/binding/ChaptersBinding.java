/*
 * Holds the chapters screen's root LinearLayout, its RecyclerView and an int type, all final and
 * set once in the constructor.
 */
package binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_chapters. */
public final class ChaptersBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final int type;

    public ChaptersBinding(LinearLayout root, RecyclerView recyclerView, int type) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.type = type;
    }
}
