package c0;

public final class d_2 {
    /** The three strings joined. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
