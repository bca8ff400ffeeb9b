/*
 * Looks up the JobScheduler system service by its string name and casts the result. Nothing is
 * cached, so each call does one lookup.
 */
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulers {
    private JobSchedulers() {
    }

    /** The app's job scheduler (WorkManager's own namespace is not separate here). */
    public static JobScheduler getScheduler(Context context) {
        return (JobScheduler) context.getSystemService("jobscheduler");
    }
}
