package C7;

import java.util.concurrent.ThreadFactory;

/** A named thread factory (daemon threads when asked). */
public final class e_2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public e_2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
