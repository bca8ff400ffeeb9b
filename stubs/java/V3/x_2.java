// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/** Awaits a task: its result, its failure, or TimeoutException while it is still pending. */
public final class x_2 {
    private x_2() {
    }

    public static Object a(P2.o_2 task) throws Exception {
        if (!task.complete) {
            throw new TimeoutException();
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
