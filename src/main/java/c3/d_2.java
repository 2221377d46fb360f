/*
 * Serializable mutable box for one value; its text is String.valueOf(e), so an unset box prints
 * "null".
 */
package c3;

import java.io.Serializable;

public final class d_2<T> implements Serializable {
    public T e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
