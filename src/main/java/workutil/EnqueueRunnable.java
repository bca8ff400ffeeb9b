/*
 * Marks a work graph enqueued, parents first, and reports whether any node was newly marked so the
 * caller knows whether scheduling is needed.
 */
package workutil;

import work.WorkContinuation;

public final class EnqueueRunnable {
    public static final String TAG = "EnqueueRunnable";

    private EnqueueRunnable() {
    }

    /** Marks the chain and its parents enqueued; true when anything was newly enqueued. */
    public static boolean process(WorkContinuation continuation) {
        boolean needsScheduling = false;
        if (continuation.parents != null) {
            // Parents are handled before this node, so a prerequisite is never marked after work
            // that depends on it.
            for (WorkContinuation parent : continuation.parents) {
                // Skipping parents already enqueued stops shared ancestors from being walked
                // twice.
                if (!parent.enqueued) {
                    needsScheduling |= process(parent);
                }
            }
        }
        // For example, an already-enqueued node with one new parent still returns true, because of
        // the parent; if every node was already marked, the result is false.
        if (!continuation.enqueued) {
            continuation.enqueued = true;
            needsScheduling = true;
        }
        return needsScheduling;
    }
}
