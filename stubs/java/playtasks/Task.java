// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

/** A Play-services task: its result once complete. */
public class Task {
    public Object result;
    public Exception exception;
    public boolean complete;
    /** Whether the task was cancelled. */
    public boolean d;

    /** Complete, not cancelled and without an exception. */
    public boolean h() {
        return complete && !d && exception == null;
    }

    public Exception e() {
        return exception;
    }

    /** Fails the task with the exception. */
    public void j(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    /** The task the continuation gives for this one (continueWithTask; runs at once). */
    public Task continueWithTask(Object executor, Object continuation) {
        // Ignores the executor and pending state; Play services waits, then runs on the executor.
        if (continuation instanceof TaskContinuation) {
            return (Task) ((TaskContinuation) continuation).then(this);
        }
        return this;
    }
}
