package model;

import java.util.List;

/** A section of a chapter: its title and its articles. */
public final class ChapterSection {
    public final String title;
    /**
     * The adapter shows these in list order, one row each, by title, opening by id.
     */
    public final List<Verse> verses;

    public ChapterSection(String title, List<Verse> verses) {
        this.title = title;
        this.verses = verses;
    }
}
