/*
 * Function3 that reacts to a cancelled waiter in one of two ways chosen by kind; it ignores value
 * and context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A cancellation handler (cause, value, context) of a resumed waiter. CancellationHandler(0,
 * handler) calls a one-argument handler with the cause; CancellationHandler(mutex, waiter) unlocks
 * the mutex the waiter was given, since the waiter will not use the lock.
 */
public final class CancellationHandler implements kotlin.jvm.functions.Function3 {
    /**
     * 1 means unlock a mutex; any other value means call first as a Function1 handler.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CancellationHandler(int kind, Object handler) {
        this.kind = kind;
        this.first = handler;
        // Stays null in this mode, because invoke reads only first.
        this.second = null;
    }

    public CancellationHandler(Object mutex, Object waiter) {
        // Fixes kind at 1, so invoke will cast first to Mutex.
        this.kind = 1;
        this.first = mutex;
        this.second = waiter;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        // second, the waiter, is never read here; only the mutex held in first is unlocked.
        if (kind == 1) {
            ((kotlinx.coroutines.sync.Mutex) first).unlock(null);
        } else {
            ((kotlin.jvm.functions.Function1) first).invoke(cause);
        }
        // Returns Unit, the value Kotlin expects from a function with no useful result.
        return kotlin.Unit.INSTANCE;
    }
}
