/*
 * Records a cancellation by adding the work id to the instance's shared list.
 */
package workutils;

import workimpl.WorkManagerInstance;

public final class WorkCanceller {
    private WorkCanceller() {
    }

    public static void cancel(WorkManagerInstance workManager, String workId) {
        // Locks on the list itself, since ArrayList is not synchronized; readers must hold the
        // same lock.
        synchronized (workManager.cancelledIds) {
            workManager.cancelledIds.add(workId);
        }
    }
}
