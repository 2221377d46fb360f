package c3;

/** Marks a function object returning R. */
public interface b_2<R> {
}
