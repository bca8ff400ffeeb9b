/*
 * Receives each finished run's work id and whether that run needs rescheduling.
 */
package workimpl;

import model.GenerationalWorkId;

/** Told when a piece of work has finished executing. */
public interface ExecutionCallback {
    void onExecuted(GenerationalWorkId id, boolean needsReschedule);
}
