/*
 * Shows a settings screen built from root_preferences and reacts to preference changes while it is
 * resumed. A nightMode change reapplies the night mode and recreates the host activity. An slang
 * change stores "so" or "en" under "language" in the "settings" file, applies the locale, sets the
 * recreate_main flag that MainActivity.onResume reads and then recreates the host. Clicking the
 * "tortavia" preference opens a browser, and the mysearch menu item is hidden.
 */
package com.tortavia.dastuurkajsl.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentHostCallback;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.jca.dastuurkajsl.R;

import util.AppInitializer;
import util.ContextLocalizer;

public final class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onPause() {
        super.onPause();
        // Unregistered in the pause counterpart of onResume, so changes arrive only while the fragment is
        // resumed.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the listener is registered once per resume.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Only the preference with key "tortavia" opens the browser; every click still reaches the
        // superclass.
        if (d2.e_2.a(preference.getKey(), "tortavia")) {
            // The address comes from the tortavia_inc string resource.
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.tortavia_inc)));
            Object host = getHost();
            if (host == null) {
                // getHost() is checked first so a detached fragment fails with this message before
                // requireContext() is called.
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            Context hostContext = requireContext();
            ContextCompat.startActivity(hostContext, browserIntent, null);
        }

        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only nightMode and slang lead to the recreation at the end; every other key returns
        // early.
        if (d2.e_2.a(key, "nightMode")) {
            AppInitializer.applyNightMode(requireContext());
        } else if (d2.e_2.a(key, "slang")) {
            Context context = requireContext();
            String keyP = getString(R.string.app_language_pref);
            d2.e_2.d(keyP, "getString(R.string.app_language_pref)");
            String valP = getString(R.string.so_value);
            // Reads app_language_pref from the "settings" file with so_value as default; a stored
            // value other than so_value makes "language" become "so".
            if (!d2.e_2.a(context.getSharedPreferences("settings", 0).getString(keyP, valP), getString(R.string.so_value))) {
                String keyL = "language";
                SharedPreferences.Editor editor = requireContext().getSharedPreferences("settings", 0).edit();
                editor.putString(keyL, "so");
                editor.apply();
            } else {
                Context context1 = requireContext();
                String keyPr = getString(R.string.app_language_pref);
                d2.e_2.d(keyPr, "getString(R.string.app_language_pref)");
                String valPr = getString(R.string.so_value);
                // When the stored value is so_value, "language" becomes "en" unless that value
                // also equals eng_value, in which case nothing is written and nothing is
                // recreated.
                if (d2.e_2.a(context1.getSharedPreferences("settings", 0).getString(keyPr, valPr), getString(R.string.eng_value))) {
                    return;
                }

                String keyLang = "language";
                SharedPreferences.Editor editor = requireContext().getSharedPreferences("settings", 0).edit();
                editor.putString(keyLang, "en");
                editor.apply();
            }

            ContextLocalizer.applyLocale(requireActivity());
            // The flag makes MainActivity recreate on its next resume, besides the host recreation
            // below.
            requestRecreate();
        } else {
            return;
        }

        ActivityCompat.recreate(requireActivity());
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Needed for onPrepareOptionsMenu to be called on this fragment.
        setHasOptionsMenu(true);
        PreferenceManager manager = getPreferenceManager();
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = getContext();
        Preference preference;
        preference = manager.inflateFromResource(context, R.xml.root_preferences, null);
        PreferenceScreen screen = (PreferenceScreen) preference;
        Preference root = screen;
        int changed = 0;
        // A non-null rootKey selects a nested screen, which must itself be a PreferenceScreen.
        if (rootKey != null) {
            root = screen.findPreference(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key ".concat(rootKey).concat(
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) root;
        PreferenceManager currentManager = getPreferenceManager();
        PreferenceGroup current = currentManager.getPreferenceScreen();
        // Only a different screen detaches the old one and is bound; the same screen is left as it
        // is.
        if (rootScreen != current) {
            if (current != null) {
                current.onDetached();
            }
            changed = 1;
        }
        // Bind the new screen once the fragment is ready
        if (changed != 0 && rootScreen != null) {
            setPreferenceScreen(rootScreen);
        }
    }

    /**
     * Writes "1" under recreate_main in the "settings" file, the value MainActivity.onResume
     * checks and resets to "0".
     */
    public final void requestRecreate() {
        Context ctx = requireContext();
        String key = getString(R.string.recreate_main);
        d2.e_2.d(key, "getString(R.string.recreate_main)");
        SharedPreferences.Editor editor = ctx.getSharedPreferences("settings", 0).edit();
        editor.putString(key, "1");
        editor.apply();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        d2.e_2.e(menu, "menu");

        // The menu must contain mysearch; findItem returns null otherwise and setVisible would
        // throw.
        MenuItem mysearch = menu.findItem(R.id.mysearch);
        mysearch.setVisible(false);
    }
}
