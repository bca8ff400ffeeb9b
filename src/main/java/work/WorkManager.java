/*
 * Bundles the context, database, configuration and scheduler list that the enqueue and reschedule
 * helpers take as separate arguments. All four are fixed at construction.
 */
package work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import workconfig.Configuration;

/** The WorkManager parts the enqueue and reschedule tasks read. */
public final class WorkManager {
    public final Context context;
    public final WorkDatabase workDatabase;
    public final Configuration configuration;
    public final List schedulers;

    public WorkManager(Context context, WorkDatabase workDatabase, Configuration configuration, List schedulers) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }
}
