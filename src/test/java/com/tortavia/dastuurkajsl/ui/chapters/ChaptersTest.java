/*
 * Robolectric tests for the chapter lists and the article screen. They cover chapter 2's sections
 * and verse range, a tap on an article row starting DisplayActivity with its id, and the title and
 * body shown in the stored language. They also cover the translate menu item toggling between
 * Somali and English. The helpers store the "language" entry before building DisplayActivity, find
 * the translate item on the action-bar toolbar, and read the articleBody text.
 */
package com.tortavia.dastuurkajsl.ui.chapters;

import static com.tortavia.dastuurkajsl.ui.main.MainActivityTest.launch;
import static com.tortavia.dastuurkajsl.ui.main.MainActivityTest.open;
import static com.tortavia.dastuurkajsl.ui.main.MainActivityTest.settings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jca.dastuurkajsl.R;
import com.tortavia.dastuurkajsl.ui.display.DisplayActivity;
import com.tortavia.dastuurkajsl.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.ChapterAdapter;
import model.ChapterSection;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    /**
     * commit writes synchronously, so the language is stored before the activity reads it during
     * setup.
     */
    private static DisplayActivity display(String language, String id) {
        settings().edit().putString("language", language).commit();
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
    }

    private static MenuItem menu(DisplayActivity activity) {
        // Idles the main looper so any posted menu update has run before the item and its title
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.translate);
    }

    private static String body(DisplayActivity activity) {
        return ((TextView) activity.findViewById(R.id.articleBody)).getText().toString();
    }

    @Test
    public void chapterTwoListsItsSections() {
        MainActivity activity = launch().get();
        RecyclerView list = open(activity, R.id.chapter2).requireView().findViewById(R.id.recyclerView);
        ChapterAdapter adapter = (ChapterAdapter) list.getAdapter();
        // Chapter 2 has three sections. Its articles run from 37, first in the first section, to
        // 79, last in the last section.
        assertEquals(3, adapter.getItemCount());
        ChapterSection first = adapter.sections.get(0);
        ChapterSection last = adapter.sections.get(2);
        assertEquals("Xubinta 1aad", first.title);
        assertEquals("37", first.verses.get(0).id);
        assertEquals("79", last.verses.get(last.verses.size() - 1).id);
        // The home screen also has a view with the recyclerView id, but no adapter is set on it.
        assertNull(((RecyclerView) open(activity, R.id.home).requireView().findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void tappingAnArticleOpensItInTheStoredLanguage() {
        MainActivity activity = launch().get();
        RecyclerView list = open(activity, R.id.chapter1).requireView().findViewById(R.id.recyclerView);
        // A RecyclerView creates and binds child rows only during layout. Without these two calls,
        // getChildAt(0) would return null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Picks the third article row of the first section, whose verse id is 3.
        TextView row = (TextView) ((ViewGroup) list.getChildAt(0).findViewById(R.id.articles)).getChildAt(2);
        assertEquals("Qodobka 3aad", row.getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("id"));

        // Building the screen again after storing another language shows the same article 3 in
        // that language.
        DisplayActivity somali = display("so", "3");
        assertEquals("Qodobka 3aad", somali.getTitle().toString());
        assertEquals("Qodobka 3aad, af Soomaali.", body(somali));
        DisplayActivity english = display("en", "3");
        assertEquals("Article 3", english.getTitle().toString());
        assertEquals("Article 3, in English.", body(english));
        // Up on the article screen returns true and finishes the activity.
        assertTrue(english.onSupportNavigateUp());
        assertTrue(english.isFinishing());
    }

    @Test
    public void translateSwitchesLanguageAndBack() {
        DisplayActivity activity = display("so", "5");
        assertEquals("U turjum Ingiriisi", menu(activity).getTitle().toString());

        // Each click flips the body and the title to the other language. The menu title then names
        // the language the next click would switch to.
        shadowOf(activity).clickMenuItem(R.id.translate);
        assertEquals("Article 5, in English.", body(activity));
        assertEquals("Article 5", activity.getTitle().toString());
        assertEquals("U turjum Soomaali", menu(activity).getTitle().toString());

        shadowOf(activity).clickMenuItem(R.id.translate);
        assertEquals("Qodobka 5aad, af Soomaali.", body(activity));
        assertEquals("Qodobka 5aad", activity.getTitle().toString());
        assertEquals("U turjum Ingiriisi", menu(activity).getTitle().toString());
    }
}
