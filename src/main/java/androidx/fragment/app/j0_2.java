/*
 * Holds the root view together with its DrawerLayout in field c and its NavigationView in field d.
 * All three are final and set once by the constructor.
 */
package androidx.fragment.app;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** View binding of activity_main. */
public final class j0_2 {
    public final View root;
    public final DrawerLayout c;
    public final NavigationView d;

    public j0_2(View root, DrawerLayout drawerLayout, NavigationView navView) {
        this.root = root;
        this.c = drawerLayout;
        this.d = navView;
    }
}
