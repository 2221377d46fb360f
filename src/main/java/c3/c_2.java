/*
 * Abstract serializable base that stores one int, e, and builds its text form through the
 * reflection factory held in e_2.a.
 */
package c3;

import java.io.Serializable;

public abstract class c_2<R> implements b_2<R>, Serializable {
    public final int e;

    public c_2(int e) {
        this.e = e;
    }

    @Override
    public String toString() {
        String obj = e_2.a.a(this);
        d2.e_2.d(obj, "renderLambdaToString(this)");
        return obj;
    }
}
