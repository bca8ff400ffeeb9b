// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

/** A task completion source: task the task (markComplete() marks it complete). */
public final class TaskCompletionSource {
    public final Source task = new Source();

    public static final class Source extends Task {
        public void markComplete() {
            complete = true;
        }
    }
}
