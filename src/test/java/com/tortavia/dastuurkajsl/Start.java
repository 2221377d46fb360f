/*
 * Prints what MainActivity shows after a full Robolectric setup, rather than asserting it. It
 * prints the toolbar title and any first-launch dialog with its list items, and reports whether
 * the main content is hidden. It then prints the drawer items, with the checked one in brackets,
 * and the text of every RecyclerView row, found by walking each row's view tree.
 */
package com.tortavia.dastuurkajsl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jca.dastuurkajsl.R;
import com.tortavia.dastuurkajsl.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric: creates Base, launches MainActivity as Android would, and
 * prints what the screen shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper tasks, so work posted during setup has happened before anything
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No first_time flag is stored here, so a dialog may be showing. getLatestDialog returns
        // null when none was created.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
            ListView items = ((AlertDialog) dialog).getListView();
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                System.out.println("  ( ) " + items.getAdapter().getItem(i));
            }
            System.out.println("Content hidden: " + (activity.findViewById(R.id.main_content).getVisibility() != View.VISIBLE));
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        System.out.print("Drawer:");
        for (int i = 0; i < drawer.size(); i++) {
            // Checked items print as [title] and the others with two leading spaces, all on one
            // line.
            System.out.print((drawer.getItem(i).isChecked() ? " [" : "  ") + drawer.getItem(i).getTitle() + (drawer.getItem(i).isChecked() ? "]" : ""));
        }
        System.out.println();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The null check makes the loop print nothing when the current screen has no recyclerView.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            print((ViewGroup) list.getChildAt(i));
        }
    }

    /**
     * Walks depth-first, printing each TextView's text and descending into other ViewGroups. Views
     * of any other kind are skipped.
     */
    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                System.out.println("  " + ((TextView) child).getText());
            } else if (child instanceof ViewGroup) {
                print((ViewGroup) child);
            }
        }
    }
}
