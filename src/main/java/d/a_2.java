package d;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    /** The view with this id among the root's children, or null. */
    public static View c(View root, int id) {
        // Looks below each child of the root but never matches the root itself. Null when the root
        // is not a ViewGroup.
        return ViewBindings.findChildViewById(root, id);
    }
}
