// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package W3;

import java.util.concurrent.Executor;

/** A serial task chain: y the tail task (new work is chained on it under the lock x), w its executor. */
public final class b_2 {
    public final Object x = new Object();
    public final Executor w;
    public P2.o_2 y = k1.a_2.j(null);

    public b_2(Executor w) {
        this.w = w;
    }
}
