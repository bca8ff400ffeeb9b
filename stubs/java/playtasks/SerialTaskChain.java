// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

import java.util.concurrent.Executor;

/** A serial task chain: tail the last task (new work is chained on it under the lock x), executor runs it. */
public final class SerialTaskChain {
    public final Object x = new Object();
    public final Executor executor;
    public Task tail = Tasks.completed(null);

    public SerialTaskChain(Executor executor) {
        this.executor = executor;
    }
}
