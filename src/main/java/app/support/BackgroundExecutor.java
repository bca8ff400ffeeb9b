/*
 * One shared thread, created at class load, runs submitted tasks one at a time in order.
 */
package app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {

    public static final ExecutorService executor;

    static {
        executor = Executors.newSingleThreadExecutor();
    }
}
