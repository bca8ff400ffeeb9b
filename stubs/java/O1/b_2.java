// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package O1;

import java.util.concurrent.Callable;

/** A continuation by kind: kind 11 runs a Callable (the chained job) and hands on its task. */
public final class b_2 implements P2.a_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object j(P2.o_2 task) {
        if (!(target instanceof Callable)) {
            return task;
        }
        try {
            return ((Callable) target).call();
        } catch (Exception e) {
            P2.o_2 failed = new P2.o_2();
            failed.exception = e;
            failed.complete = true;
            return failed;
        }
    }
}
