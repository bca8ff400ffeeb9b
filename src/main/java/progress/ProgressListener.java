/*
 * A single getter that returns an untyped Object, which callers must cast.
 */
package progress;

/** Gives the current signal state (a task resolved from a handle and its source). */
public interface ProgressListener {
    Object getSignalState();
}
