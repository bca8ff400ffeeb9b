// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package P2;

/** A Play-services Task: its result once complete. */
public class o_2 {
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
    public o_2 d(Object executor, Object continuation) {
        if (continuation instanceof a_2) {
            return (o_2) ((a_2) continuation).j(this);
        }
        return this;
    }
}
