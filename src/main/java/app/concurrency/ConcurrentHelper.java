/*
 * Throws IllegalStateException naming the current thread when called on the main Looper's thread;
 * any other thread returns normally.
 */
package app.concurrency;

import android.os.Looper;

/** Guards blocking work (network reads) against the main thread. */
public final class ConcurrentHelper {
    private ConcurrentHelper() {
    }

    public static void checkBackgroundThread() {
        // A null main looper counts as not main, so the call passes.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }
}
