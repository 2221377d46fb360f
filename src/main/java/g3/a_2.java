package g3;

/** Marks a class reference. */
public interface a_2 {
}
