/*
 * Rejects an enqueue before anything is written, by comparing scheduled work plus the new ids
 * against the configured limit.
 */
package workutil;

import androidx.work.impl.WorkDatabase;

import work.WorkContinuation;
import workconfig.Configuration;

public final class EnqueueChecks {
    private EnqueueChecks() {
    }

    /** Refuses a continuation that would push the scheduled work past the configured limit. */
    public static void verify(WorkDatabase workDatabase, Configuration configuration, WorkContinuation continuation) {
        int count = workDatabase.workSpecDao().getScheduledWork().size();
        // With a limit of 20 and 18 already scheduled, 3 new ids make 21 and throw, while 2 make
        // 20 and pass. Only the continuation's own ids count, not its parents' ids.
        if (count + continuation.ids.size() > configuration.maxSchedulerLimit) {
            throw new IllegalArgumentException("Too many workers are enqueued");
        }
    }
}
