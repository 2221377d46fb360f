/*
 * Robolectric tests for MainActivity, together with helpers that the other test classes import.
 * launch stores first_time as false so the language dialog is skipped; settings returns the
 * "settings" preferences; open picks a drawer item and returns the fragment the NavHostFragment
 * then shows. The tests cover the first screen, the first-launch language choice and the recreate
 * that follows it, and the recreate_main flag on resume. They also cover the share chooser, and
 * the up button opening the drawer before drawer navigation.
 */
package com.tortavia.dastuurkajsl.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.jca.dastuurkajsl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Launches the app past the first-launch language choice. */
    public static ActivityController<MainActivity> launch() {
        // Committed synchronously so the flag is stored before setup creates the activity.
        settings().edit().putBoolean("first_time", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static SharedPreferences settings() {
        // Mode 0 is MODE_PRIVATE. This is the same named file from which ContextLocalizer reads
        // "language".
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    /** Picks a drawer item and returns the fragment it shows. */
    public static Fragment open(MainActivity activity, int destination) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        // Lets the navigation started by the menu action, and its fragment transaction, complete
        // before the host is queried.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The host child manager's primary navigation fragment is the destination currently on
        // screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startShowsToolbarDrawerAndHome() {
        MainActivity activity = launch().get();
        // No dialog was created at all, because first_time was false.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_content).getVisibility());
        assertEquals("Bogga hore", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(R.id.home, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer must hold exactly these seven items in this order.
        int[] ids = {R.id.home, R.id.chapter1, R.id.chapter2, R.id.chapter3, R.id.chapter4, R.id.chapter5, R.id.settings};
        assertEquals(ids.length, drawer.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], drawer.getItem(i).getItemId());
        }
    }

    @Test
    public void firstLaunchPickEnglish() {
        // Built without launch, so first_time is unset and the language dialog appears. The
        // content and header stay INVISIBLE until a choice is made.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_content).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.header).getVisibility());
        String english = activity.getString(R.string.eng);

        // Item 1 is the English choice. Picking it stores "en", clears first_time, writes the eng
        // label to the default preferences under settings_language, and recreates the activity.
        shadowOf(dialog.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("en", settings().getString("language", null));
        assertFalse(settings().getBoolean("first_time", true));
        assertEquals(english, PreferenceManager.getDefaultSharedPreferences(activity).getString("settings_language", null));
        // After the recreate, the controller holds a new instance, which shows English titles and
        // visible content.
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals(View.VISIBLE, recreated.findViewById(R.id.main_content).getVisibility());
        assertEquals("Home", recreated.getSupportActionBar().getTitle().toString());
        assertEquals("Chapter 1", ((NavigationView) recreated.findViewById(R.id.nav_view)).getMenu().getItem(1).getTitle());
    }

    @Test
    public void resumeRecreatesOnceWhenFlagged() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        // "1" requests a recreate. One pause and resume replaces the activity and resets the flag
        // to "0", so a later resume does not recreate it again.
        settings().edit().putString("recreate_main", "1").commit();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(activity, controller.get());
        assertEquals("0", settings().getString("recreate_main", null));
    }

    @Test
    public void shareSendsTheAppText() {
        MainActivity activity = launch().get();
        // The share item starts a chooser that wraps an ACTION_SEND intent of type text/plain
        // carrying the app_share text.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_share), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upOpensDrawerAndDrawerNavigates() {
        MainActivity activity = launch().get();
        // At home, up opens the drawer instead of going back. Idling for a second and calling
        // computeScroll lets the drawer finish settling, so isDrawerOpen reports true.
        assertTrue(activity.onSupportNavigateUp());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.c.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.c.isDrawerOpen(GravityCompat.START));
        // The configuration's fallback up listener is expected to report false.
        assertFalse(activity.appBarConfiguration.getFallbackOnNavigateUpListener().onNavigateUp());

        // Opening chapter 3 makes it the current destination, titles the bar, checks its drawer
        // item and leaves the mysearch action hidden.
        open(activity, R.id.chapter3);
        assertEquals(R.id.chapter3, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Cutubka 3aad", activity.getSupportActionBar().getTitle().toString());
        assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.chapter3).isChecked());
        assertFalse(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.mysearch).isVisible());
    }
}
