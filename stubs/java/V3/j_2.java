// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

import java.util.concurrent.Callable;

/**
 * The crash-report core: A its controller. Built with a crash, it is the job that reports that
 * uncaught exception; the stand-in sends nothing and gives a completed task.
 */
public final class j_2 implements Callable<Object> {
    public final l_2 A = new l_2();
    public final l_2 controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final I2.v_2 settings;

    public j_2() {
        this(null, 0L, null, null, null);
    }

    public j_2(l_2 controller, long timeMillis, Throwable error, Thread thread, I2.v_2 settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return tasks.Tasks.completed(null);
    }
}
