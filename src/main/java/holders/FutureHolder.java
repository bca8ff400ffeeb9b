/*
 * Keeps a reference to one future object, set once at construction.
 */
package holders;

/** Holds the future a task completes. */
public final class FutureHolder {
    public final Object future;

    public FutureHolder(Object future) {
        this.future = future;
    }
}
