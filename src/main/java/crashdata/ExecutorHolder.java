/*
 * One process-wide cached pool: it creates threads on demand and reuses idle ones.
 */
package crashdata;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared executor of crash-report waits. */
public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }
}
