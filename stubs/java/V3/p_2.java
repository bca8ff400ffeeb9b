// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

/** Writes one log line (kind 0: a breadcrumb) to the crash core's log, stamped with its time. */
public final class p_2 implements Runnable {
    public final q_2 core;
    public final long timestamp;
    public final String message;
    public final int kind;

    public p_2(q_2 core, long timestamp, String message, int kind) {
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
