/*
 * Robolectric tests for the settings screen reached from the drawer: the night-mode switch, the
 * language switch and a preference that opens a page. Each test clicks a preference found by its
 * key, then idles the main looper so any resulting recreate has run. The controller launched for
 * each test is destroyed after it.
 */
package com.tortavia.dastuurkajsl.ui.main;

import static com.tortavia.dastuurkajsl.ui.main.MainActivityTest.launch;
import static com.tortavia.dastuurkajsl.ui.main.MainActivityTest.open;
import static com.tortavia.dastuurkajsl.ui.main.MainActivityTest.settings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.jca.dastuurkajsl.R;
import com.tortavia.dastuurkajsl.base.Base;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit creates a new instance for each test, so this field initialiser gives every test a
     * fresh launch.
     */
    private final ActivityController<MainActivity> controller = launch();

    /** A resumed settings screen keeps listening to the shared preferences of later tests. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static SettingsFragment settingsOf(MainActivity activity) {
        return (SettingsFragment) open(activity, R.id.settings);
    }

    @Test
    public void nightModeFollowsTheSwitchAndSurvivesRestart() {
        MainActivity activity = controller.get();
        settingsOf(activity).findPreference("nightMode").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the switch sets night mode to YES and recreates the activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotSame(activity, controller.get());

        // Forces NO and reruns Base.onCreate. The assertion below expects the saved switch to
        // bring back YES.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ((Base) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageSwitchTogglesAndFlagsRecreate() {
        MainActivity activity = controller.get();
        // On the home screen the mysearch action is hidden.
        assertFalse(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.mysearch).isVisible());
        settingsOf(activity).findPreference("slang").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // From Somali, the switch stores "en" and recreate_main reads "0". The activity is
        // recreated on the settings screen, now titled in English.
        assertEquals("en", settings().getString("language", null));
        assertEquals("0", settings().getString("recreate_main", null));
        assertEquals("Settings", controller.get().getSupportActionBar().getTitle().toString());

        // A second click, on the recreated activity's new settings fragment, toggles back to "so".
        settingsOf(controller.get()).findPreference("slang").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("so", settings().getString("language", null));
    }

    @Test
    public void makerPreferenceOpensItsPage() {
        MainActivity activity = controller.get();
        // The preference starts an ACTION_VIEW intent whose data is the tortavia_inc string
        // resource.
        settingsOf(activity).findPreference("tortavia").performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.tortavia_inc), view.getDataString());
    }
}
