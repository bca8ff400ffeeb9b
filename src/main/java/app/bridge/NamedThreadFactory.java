/*
 * Creates threads for an executor. Each thread goes in the group of the thread that built the
 * factory, gets the given priority, is never a daemon, and is named by a per-factory prefix plus a
 * counter starting at 1. The static pool counter puts a different number into each factory's
 * prefix.
 */
package app.bridge;

import util.NameBuilder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final AtomicInteger threadNumber;
    public final String namePrefix;
    public final int priority;
    public static final AtomicInteger poolNumber = new AtomicInteger(1);

    public NamedThreadFactory(int priority, String prefix) {
        super();

        this.priority = priority;
        this.group = Thread.currentThread().getThreadGroup();
        this.threadNumber = new AtomicInteger(1);
        this.namePrefix = NameBuilder.start(prefix).append(poolNumber.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.namePrefix + this.threadNumber.getAndIncrement();
        ThreadGroup group = this.group;
        // A stack size of 0 lets the JVM use its default.
        Thread thread = new Thread(group, runnable, threadName, 0L);

        // A new thread inherits daemon status from its creator, so this clears it and the JVM
        // waits for these threads before exiting.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        thread.setPriority(this.priority);

        return thread;
    }
}
