package data;

import android.content.Context;

import com.jca.dastuurkajsl.R;

import java.util.ArrayList;

import model.Verse;

/** Lists every article, numbered from 1 in order; DisplayActivity opens one by its number. */
public final class VerseLoader {
    public static final int ARTICLES = 130;

    public static ArrayList<Verse> load(Context context) {
        ArrayList<Verse> verses = new ArrayList<>();
        // Ids run "1" through "130" with no gaps, so article n sits at index n - 1.
        for (int number = 1; number <= ARTICLES; number++) {
            String id = String.valueOf(number);
            verses.add(new Verse(id, context.getString(R.string.article_number, id)));
        }
        return verses;
    }
}
