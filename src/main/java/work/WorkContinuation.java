/*
 * One node of a work graph: the ids it enqueues and the continuations that must finish first.
 * enqueued is flipped by EnqueueRunnable so that shared parents are processed only once.
 */
package work;

import java.util.HashSet;
import java.util.List;

/** A chain of work: its ids and the continuations it waits on. */
public final class WorkContinuation {
    public final WorkManager workManager;
    public final List<String> ids;
    public final List<WorkContinuation> parents;
    public boolean enqueued;

    public WorkContinuation(WorkManager workManager, List<String> ids, List<WorkContinuation> parents) {
        this.workManager = workManager;
        this.ids = ids;
        this.parents = parents;
    }

    /** The ids of every continuation this one waits on, directly or not. */
    public static HashSet collectPrerequisiteIds(WorkContinuation continuation) {
        // Recurses through every ancestor. If C's parent is B with ids [b], and B's parent is A
        // with ids [a], C gives {a, b}. An ancestor reached by two paths adds its ids only once,
        // because the result is a set.
        HashSet ids = new HashSet();
        if (continuation.parents != null) {
            for (WorkContinuation parent : continuation.parents) {
                ids.addAll(parent.ids);
                ids.addAll(collectPrerequisiteIds(parent));
            }
        }
        return ids;
    }
}
