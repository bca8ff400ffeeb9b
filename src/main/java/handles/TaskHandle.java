/*
 * Keeps a reference to one running task object, set at construction.
 */
package handles;

/** A handle on a running task. */
public final class TaskHandle {
    public final Object task;

    public TaskHandle(Object task) {
        this.task = task;
    }
}
