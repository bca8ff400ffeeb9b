// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash core: d its start time (log lines are stamped relative to it), workers its workers
 * (workers.diskWriter runs log writes), log the lines written.
 */
public final class CrashCore {
    public final long d = System.currentTimeMillis();
    public final Workers workers = new Workers();
    public final List<String> log = new ArrayList<>();

    public static final class Workers {
        public final Worker diskWriter = new Worker();
    }

    /** Runs each submitted job in order (here on the calling thread). */
    public static final class Worker {
        public synchronized void submit(Runnable job) {
            job.run();
        }
    }
}
