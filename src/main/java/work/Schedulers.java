/*
 * Passes the work that is ready to be scheduled to every scheduler. The database is queried once,
 * capped at the configured limit, and the same array goes to each scheduler in list order.
 */
package work;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import workconfig.Configuration;

/** Hands the eligible work to each scheduler. */
public final class Schedulers {
    private Schedulers() {
    }

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List schedulers) {
        // A null or empty list returns before the database is touched.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        // At most maxSchedulerLimit specs come back, so one call cannot hand out more than the
        // configured limit.
        java.util.List specs = workDatabase.workSpecDao().getEligibleWorkForScheduling(configuration.maxSchedulerLimit);
        // Copied into an array once, because each scheduler takes an array; an empty result means
        // no scheduler is called.
        androidx.work.impl.model.WorkSpec[] array = (androidx.work.impl.model.WorkSpec[]) specs.toArray(new androidx.work.impl.model.WorkSpec[0]);
        for (Object scheduler : schedulers) {
            if (array.length > 0) {
                ((Scheduler) scheduler).schedule(array);
            }
        }
    }
}
