/*
 * Stores its result at construction; addListener hands the listener to the executor straight away
 * and returns this for chaining.
 */
package app.tasks;

import java.util.concurrent.Executor;

/** A finished piece of work: listeners added to it run on the given executor at once. */
public final class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addListener(Executor executor, Runnable listener) {
        executor.execute(listener);
        return this;
    }
}
