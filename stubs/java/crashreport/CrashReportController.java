// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

import playtasks.Task;
import playtasks.Tasks;

/** The crash-report controller: reportManager the report manager, executors its executors (background the background one). */
public final class CrashReportController {
    public final Manager reportManager = new Manager();
    public final Executors executors = new Executors();

    /** Sends the pending reports. */
    public static Task sendPendingReports(CrashReportController controller) {
        return Tasks.completed(null);
    }

    public static final class Manager {
        public Task w(Object executor, String sessionId) {
            return Tasks.completed(null);
        }
    }

    public static final class Executors {
        public final Object background = new Object();
    }
}
