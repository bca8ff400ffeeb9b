/*
 * Forwards every Semaphore call to one built by SemaphoreKt.Semaphore and holds no state of its
 * own.
 */
package n7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/** kotlinx.coroutines' SemaphoreImpl: hands every call on to a real Semaphore. */
public class g implements Semaphore {
    public final Semaphore semaphore;

    public g(int permits, int acquiredPermits) {
        // The factory rejects permits below 1, or acquiredPermits outside 0..permits, with
        // IllegalArgumentException. For example, g(3, 1) starts with 2 permits available.
        this.semaphore = SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    @Override
    public int getAvailablePermits() {
        return semaphore.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation continuation) {
        return semaphore.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return semaphore.tryAcquire();
    }

    @Override
    public void release() {
        // Releasing more times than permits were acquired makes the inner semaphore throw
        // IllegalStateException.
        semaphore.release();
    }
}
