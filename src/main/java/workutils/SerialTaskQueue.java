/*
 * Turns any executor into a serial one. Commands queue under the object's lock, and only one
 * wrapped task is handed to the executor at a time. scheduleNext must run after the active task
 * finishes, or active stays set and later tasks never start.
 */
package workutils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;

/** Runs its tasks one after another on the executor. */
public final class SerialTaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Each command is wrapped together with this queue before being queued.
        tasks.add(new TaskRunnable(this, 19, command));
        // When a task is already running, the new one just waits in the queue.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // Leaves active null once the queue is empty, so the next execute starts at once.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
