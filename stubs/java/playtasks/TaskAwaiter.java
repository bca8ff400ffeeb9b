// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/** Awaits a task: its result, its failure, or TimeoutException while it is still pending. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(Task task) throws Exception {
        // Never waits; Tasks.await blocks until a pending task finishes.
        if (!task.complete) {
            throw new TimeoutException();
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
