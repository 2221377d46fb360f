package model;

/** One numbered article: id is its number, title what its row shows. */
public final class Verse {
    /**
     * The plain decimal number as text, such as "37"; it is sent as DisplayActivity's "id" extra.
     */
    public final String id;
    public final String title;

    public Verse(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
