/*
 * Handles a pick from the language dialog by matching the chosen item against the localized Somali
 * and English labels. A match saves the label under the settings_language key and the code ("so"
 * or "en") under "language" in the private "settings" preferences. It then applies the locale,
 * clears the first-time flag and recreates the activity so it reloads in the new language.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import c3.d_2;

import com.jca.dastuurkajsl.R;
import com.tortavia.dastuurkajsl.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import util.ContextLocalizer;

public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final String[] $array;
    public final MainActivity this$0;
    public final SharedPreferences.Editor $editor;
    public final d_2<AlertDialog> $dialog;

    public LanguageClickListener(final String[] $array, final MainActivity this$0, final SharedPreferences.Editor $editor, final d_2<AlertDialog> $dialog) {
        this.$array = $array;
        this.this$0 = this$0;
        this.$editor = $editor;
        this.$dialog = $dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        String selected = $array[i];
        String language = null;
        if (Intrinsics.areEqual(selected, this$0.getString(R.string.som))) {
            $editor.putString(this$0.getString(R.string.settings_language), this$0.getString(R.string.som)).apply();
            language = "so";
        } else if (Intrinsics.areEqual(selected, this$0.getString(R.string.eng))) {
            $editor.putString(this$0.getString(R.string.settings_language), this$0.getString(R.string.eng)).apply();
            language = "en";
        }
        // An item matching neither label changes nothing, but the dialog is still dismissed.
        if (language != null) {
            SharedPreferences.Editor settings = this$0.getSharedPreferences("settings", 0).edit();
            settings.putString("language", language);
            settings.apply();
            ContextLocalizer.applyLocale(this$0);
            String firstTimeKey = this$0.getString(R.string.first_time_pref);
            SharedPreferences.Editor firstTime = this$0.getSharedPreferences("settings", 0).edit();
            firstTime.putBoolean(firstTimeKey, false);
            firstTime.apply();
            this$0.recreate();
        }
        // The dialog is read from the holder's e field at click time; if it was never set, an
        // uninitialized-property exception is thrown instead of dismissing.
        Object dialog = $dialog.e;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        ((AlertDialog) dialog).dismiss();
    }
}
