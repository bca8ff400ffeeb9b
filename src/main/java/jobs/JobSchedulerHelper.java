/*
 * Wraps two JobScheduler calls so that any Throwable they raise, including unchecked errors, is
 * logged under TAG instead of reaching the caller.
 */
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Pending job lookups and cancels for the system job scheduler. */
public final class JobSchedulerHelper {
    public static final String TAG = "SystemJobScheduler";

    private JobSchedulerHelper() {
    }

    /**
     * Returns null, not an empty list, when the scheduler call throws or yields null. Otherwise it
     * returns a fresh ArrayList copy that the caller may change.
     */
    public static ArrayList getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs;
        try {
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", e);
            jobs = null;
        }
        return jobs == null ? null : new ArrayList(jobs);
    }

    /**
     * A failed cancel is only logged, so the caller gets no sign that the job may still be
     * pending.
     */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable e) {
            Log.e(TAG, "Exception while trying to cancel job (" + id + ")", e);
        }
    }
}
