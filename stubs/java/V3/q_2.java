// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash core: d its start time (log lines are stamped relative to it), o its workers (o.a the
 * disk writer that runs log writes), log the lines written.
 */
public final class q_2 {
    public final long d = System.currentTimeMillis();
    public final Workers o = new Workers();
    public final List<String> log = new ArrayList<>();

    public static final class Workers {
        public final Worker a = new Worker();
    }

    /** Runs each submitted job in order (here on the calling thread). */
    public static final class Worker {
        public synchronized void a(Runnable job) {
            job.run();
        }
    }
}
