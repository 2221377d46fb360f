/*
 * Routes the Fragment callbacks onCreateView, onViewCreated and onPrepareOptionsMenu to the public
 * methods N, Z and T. The default bodies of N, Z and T call the Fragment implementations. A
 * subclass overrides the short name and reaches the platform default by calling super on it. p0
 * and h0 forward to setHasOptionsMenu and requireContext.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose lifecycle callbacks and helpers go by the short names its subclasses use.
 */
public class n_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Z(view, savedInstanceState);
    }

    public void Z(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        T(menu);
    }

    public void T(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public final void p0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /**
     * requireContext throws IllegalStateException instead of returning null when the fragment is
     * not attached to a context.
     */
    public final Context h0() {
        return requireContext();
    }
}
