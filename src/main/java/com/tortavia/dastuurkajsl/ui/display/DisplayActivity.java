/*
 * Shows one numbered article whose text is kept in an asset file, and lets the user switch it
 * between the two languages stored as so_value and eng_value. onCreate builds the view binding and
 * reads the article id from the "id" extra. It then picks the asset for the language saved under
 * "language" in the "settings" preferences and records that language in translator. loadArticle
 * turns an asset name into text by Base64-decoding the file and running it through an AES cipher.
 * The translate menu item flips translated, loads the other language and refreshes the menu, and
 * onPrepareOptionsMenu picks the item's label from translator.
 */
package com.tortavia.dastuurkajsl.ui.display;

import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jca.dastuurkajsl.R;

import d.a_2;
import d2.e_2;
import e.i_2;
import util.ContextLocalizer;
import views.DisplayBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DisplayActivity extends i_2 {
    /**
     * Starts false. It becomes true after an odd number of translate taps, so it tells whether the
     * shown text differs from the saved language, not which language is shown.
     */
    public boolean translated;
    /**
     * Holds "so" or "en" for the language now shown. It stays null when the saved language matches
     * neither value, and onPrepareOptionsMenu reads it only when the saved language matches one of
     * them.
     */
    public String translator;
    public DisplayBinding binding;

    /**
     * Each failed lookup of a required view ends in the NullPointerException at the bottom of the
     * method. Every else branch that finds binding null calls e_2.k and then throws.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContextLocalizer.applyLocale(this);
        View view = getLayoutInflater().inflate(R.layout.activity_display, null, false);
        // missingId is updated before each lookup, articleBody first and then cardView, so the
        // exception names the view that was actually absent.
        int missingId = R.id.articleBody;
        TextView articleBody = (TextView) a_2.c(view, R.id.articleBody);
        if (articleBody != null) {
            missingId = R.id.cardView;
            CardView cardView = (CardView) a_2.c(view, R.id.cardView);
            if (cardView != null) {
                // The inflated root is itself the scroll view and is passed to the binding twice,
                // as its first and its last argument.
                ScrollView scrollView = (ScrollView) view;
                this.binding = new DisplayBinding(scrollView, articleBody, cardView, scrollView);
                e_2.d(scrollView, "binding.root");
                setContentView(scrollView);
                DisplayBinding displayBinding = this.binding;
                if (displayBinding != null) {
                    ((ScrollView) displayBinding.scrollView).setFocusableInTouchMode(true);
                    DisplayBinding displayBinding2 = this.binding;
                    if (displayBinding2 != null) {
                        ((ScrollView) displayBinding2.scrollView).setDescendantFocusability(131072);
                        e.a_2 actionBar = q();
                        if (actionBar != null) {
                            actionBar.m(true);
                        }
                        e.a_2 actionBar2 = q();
                        if (actionBar2 != null) {
                            actionBar2.n(true);
                        }
                        // With no extras, str stays null, and the title shows the text "null"
                        // through String.valueOf.
                        Bundle extras = getIntent().getExtras();
                        String str = null;
                        if (extras != null) {
                            str = extras.getString("id");
                        }
                        setTitle(getResources().getString(R.string.article_number, new Object[]{String.valueOf(str)}));
                        String string = getString(R.string.so_value);
                        e_2.e(this, "ctx");
                        e_2.e("language", "key");
                        // The saved language defaults to the so_value string. A stored value that
                        // matches neither so_value nor eng_value loads nothing, leaving the body
                        // text as inflated.
                        String string2 = getSharedPreferences("settings", 0).getString("language", string);
                        if (e_2.a(string2, getString(R.string.so_value))) {
                            DisplayBinding displayBinding3 = this.binding;
                            if (displayBinding3 != null) {
                                ((TextView) displayBinding3.articleBody).setText(loadArticle(getString(R.string.asset_som, new Object[]{str})));
                            } else {
                                e_2.k("binding");
                                throw null;
                            }
                        } else if (e_2.a(string2, getString(R.string.eng_value))) {
                            DisplayBinding displayBinding4 = this.binding;
                            if (displayBinding4 != null) {
                                ((TextView) displayBinding4.articleBody).setText(loadArticle(getString(R.string.asset_eng, new Object[]{str})));
                            } else {
                                e_2.k("binding");
                                throw null;
                            }
                        }
                        // The preference is read a second time to set translator, which
                        // onPrepareOptionsMenu needs whenever the saved language matches one of
                        // the two values.
                        String string3 = getString(R.string.so_value);
                        e_2.e(this, "ctx");
                        e_2.e("language", "key");
                        String string4 = getSharedPreferences("settings", 0).getString("language", string3);
                        if (e_2.a(string4, getString(R.string.eng_value))) {
                            this.translator = "en";
                        } else if (e_2.a(string4, getString(R.string.so_value))) {
                            this.translator = "so";
                        }
                        return;
                    } else {
                        e_2.k("binding");
                        throw null;
                    }
                } else {
                    e_2.k("binding");
                    throw null;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens the asset named by passing str and ".txt" through e_2.j, and reads it into a buffer
     * sized by available(). It then Base64-decodes the text and runs the bytes through an AES/CBC
     * cipher with PKCS5 padding, using a key and an IV built from the UTF-8 bytes of two literals.
     * Any cipher error is printed and leaves text null. An IOException from the asset is rethrown
     * unchecked through sneakyThrow.
     */
    public final String loadArticle(String str) {
        try {
            InputStream open = getAssets().open(e_2.j(str, ".txt"));
            e_2.d(open, "assets.open(\"$id${BuildConfig.str_value}\")");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            String encoded = new String(bArr, StandardCharsets.UTF_8);
            String text;
            try {
                IvParameterSpec iv = new IvParameterSpec("REPLACE_WITH_IV_".getBytes(StandardCharsets.UTF_8));
                SecretKeySpec key = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(StandardCharsets.UTF_8), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(2, key, iv);
                byte[] decrypted = cipher.doFinal(Base64.decode(encoded, 0));
                // The cipher output is decoded with the platform default charset, unlike the
                // Base64 text, which was read as UTF-8.
                text = new String(decrypted);
            } catch (Exception e6) {
                e6.printStackTrace();
                text = null;
            }
            e_2.d(text, "getArticleText(String(buffer))");
            return text;
        } catch (IOException e7) {
            // sneakyThrow throws before it returns, so this throw is never reached; it only gives
            // the catch block a definite exit.
            throw sneakyThrow(e7);
        }
    }

    /**
     * Routes this call to the back-press dispatcher and returns true to mark it handled.
     */
    @Override
    public boolean s() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * display_menu must contain the translate item, because onPrepareOptionsMenu looks it up and
     * sets its title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.display_menu, menu);
        return true;
    }

    /**
     * The label depends only on translator: "en" gives u_turjum_somali and "so" gives
     * translate_to_english. Both branches on the saved language apply the same mapping, and any
     * other saved language leaves the label as inflated. Example: with so_value saved and one tap
     * done, translator is "en", so the label is u_turjum_somali.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        e_2.e(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.translate);
        String string = getString(R.string.so_value);
        e_2.e(this, "ctx");
        e_2.e("language", "key");
        String string2 = getSharedPreferences("settings", 0).getString("language", string);
        if (e_2.a(string2, getString(R.string.eng_value))) {
            String translator = this.translator;
            if (translator == null) {
                e_2.k("translator");
                throw null;
            }
            if (e_2.a(translator, "en")) {
                findItem.setTitle(getString(R.string.u_turjum_somali));
            }
            String translator2 = this.translator;
            if (translator2 == null) {
                e_2.k("translator");
                throw null;
            }
            if (e_2.a(translator2, "so")) {
                findItem.setTitle(getString(R.string.translate_to_english));
            }
        } else if (e_2.a(string2, getString(R.string.so_value))) {
            String translator = this.translator;
            if (translator == null) {
                e_2.k("translator");
                throw null;
            }
            if (e_2.a(translator, "en")) {
                findItem.setTitle(getString(R.string.u_turjum_somali));
            } else {
                String translator2 = this.translator;
                if (translator2 == null) {
                    e_2.k("translator");
                    throw null;
                }
                if (e_2.a(translator2, "so")) {
                    findItem.setTitle(getString(R.string.translate_to_english));
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * For the translate item, flips translated. When it becomes true, the other language is
     * loaded; when it becomes false, the saved language is loaded again. The title and translator
     * are updated to match. Example: with eng_value saved, the first tap sets translated true,
     * loads asset_som and sets translator to "so"; the second tap sets it false, reloads asset_eng
     * and sets "en".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        e_2.e(menuItem, "item");
        if (menuItem.getItemId() == R.id.translate) {
            Bundle extras = getIntent().getExtras();
            String str = null;
            if (extras != null) {
                str = extras.getString("id");
            }
            if (this.translated) {
                this.translated = false;
                String string = getString(R.string.so_value);
                e_2.e(this, "ctx");
                e_2.e("language", "key");
                String string2 = getSharedPreferences("settings", 0).getString("language", string);
                if (e_2.a(string2, getString(R.string.eng_value))) {
                    DisplayBinding displayBinding = this.binding;
                    if (displayBinding != null) {
                        ((TextView) displayBinding.articleBody).setText(loadArticle(getString(R.string.asset_eng, new Object[]{str})));
                        // Titles here are built in code, while onCreate uses the article_number
                        // resource, so after a tap the title can read differently for the same
                        // language.
                        setTitle(e_2.j("Article ", str));
                        this.translator = "en";
                    } else {
                        e_2.k("binding");
                        throw null;
                    }
                } else if (e_2.a(string2, getString(R.string.so_value))) {
                    DisplayBinding displayBinding2 = this.binding;
                    if (displayBinding2 != null) {
                        ((TextView) displayBinding2.articleBody).setText(loadArticle(getString(R.string.asset_som, new Object[]{str})));
                        // With a null id, string concatenation yields "Qodobka nullaad".
                        setTitle("Qodobka " + ((Object) str) + "aad");
                        this.translator = "so";
                    } else {
                        e_2.k("binding");
                        throw null;
                    }
                }
            } else {
                this.translated = true;
                String string3 = getString(R.string.so_value);
                e_2.e(this, "ctx");
                e_2.e("language", "key");
                String string4 = getSharedPreferences("settings", 0).getString("language", string3);
                if (e_2.a(string4, getString(R.string.so_value))) {
                    DisplayBinding displayBinding3 = this.binding;
                    if (displayBinding3 != null) {
                        ((TextView) displayBinding3.articleBody).setText(loadArticle(getString(R.string.asset_eng, new Object[]{str})));
                        setTitle(e_2.j("Article ", str));
                        this.translator = "en";
                    } else {
                        e_2.k("binding");
                        throw null;
                    }
                } else if (e_2.a(string4, getString(R.string.eng_value))) {
                    DisplayBinding displayBinding4 = this.binding;
                    if (displayBinding4 != null) {
                        ((TextView) displayBinding4.articleBody).setText(loadArticle(getString(R.string.asset_som, new Object[]{str})));
                        setTitle("Qodobka " + ((Object) str) + "aad");
                        this.translator = "so";
                    } else {
                        e_2.k("binding");
                        throw null;
                    }
                }
            }
            // The label follows what is shown now.
            invalidateOptionsMenu();
        }
        // Every item, the translate item included once it has been handled, is also passed to the
        // superclass, whose result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
