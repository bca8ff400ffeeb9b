// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

import java.util.concurrent.Callable;

/** A continuation by kind: kind 11 runs a Callable (the chained job) and hands on its task. */
public final class CallableContinuation implements TaskContinuation {
    public final int kind;
    public final Object target;

    public CallableContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task task) {
        if (!(target instanceof Callable)) {
            return task;
        }
        try {
            return ((Callable) target).call();
        } catch (Exception e) {
            Task failed = new Task();
            failed.exception = e;
            failed.complete = true;
            return failed;
        }
    }
}
