// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

/** Writes one log line (kind 0: a breadcrumb) to the crash core's log, stamped with its time. */
public final class LogLineWriter implements Runnable {
    public final CrashCore core;
    public final long timestamp;
    public final String message;
    public final int kind;

    public LogLineWriter(CrashCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (core.log) {
            core.log.add(timestamp + " " + message);
        }
    }
}
