// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

import java.util.concurrent.Callable;

/**
 * The crash-report core: ownController its own controller. Built with a crash, it is the job that reports that
 * uncaught exception; the stand-in sends nothing and gives a completed task.
 */
public final class CrashReporter implements Callable<Object> {
    public final CrashReportController ownController = new CrashReportController();
    public final CrashReportController controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashReporter() {
        this(null, 0L, null, null, null);
    }

    public CrashReporter(CrashReportController controller, long timeMillis, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return playtasks.Tasks.completed(null);
    }
}
