/*
 * Two immutable Object references, set once and neither checked nor typed.
 */
package app.tasks;

/** A task handle and its source, kept together. */
public final class TaskPair {
    public final Object handle;
    public final Object source;

    public TaskPair(Object handle, Object source) {
        this.handle = handle;
        this.source = source;
    }
}
