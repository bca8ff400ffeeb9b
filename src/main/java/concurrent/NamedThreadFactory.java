/*
 * ThreadFactory that gives every thread it makes the same name and the daemon flag fixed at
 * construction.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;

/** A named thread factory (daemon threads when asked). */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the identical name, so the names do not tell the threads apart.
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running; with daemon false, a thread can.
        thread.setDaemon(daemon);
        return thread;
    }
}
