/*
 * Runnable::run executes each listener synchronously, before execute returns.
 */
package app.tasks;

import java.util.concurrent.Executor;

/** Runs task listeners on the calling thread. */
public final class TaskExecutors {
    public static final Executor executor = Runnable::run;

    private TaskExecutors() {
    }
}
