/*
 * ThreadFactory that wraps each task in a TaskRunnable of kind 5, handing it this factory together
 * with the task.
 */
package concurrent;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.tasks.TaskRunnable;

/** Threads that run at a priority and under a strict-mode policy (TaskRunnable kind 5). */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable task) {
        // The thread gets no name or priority here; it receives only the wrapper, which holds the
        // factory and so can reach priority and threadPolicy.
        return new Thread(new TaskRunnable(this, 5, task));
    }
}
