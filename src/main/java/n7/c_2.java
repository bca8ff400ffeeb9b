/*
 * Wraps a Mutex made by MutexKt.Mutex(locked) and forwards each Mutex method to it, so all locking
 * state lives in that inner mutex. The interface methods c and e reach the same inner mutex as
 * unlock and lock. The owner field is volatile and is the target of the updater D.
 */
package n7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * kotlinx.coroutines' MutexImpl: hands every call on to a real Mutex. c is unlock(owner) and e
 * lock() in compiled form; D updates the owner of a waiter's lock.
 */
public class c_2 implements a_2, Mutex {
    /**
     * The updater is bound by name to the volatile Object field owner. Renaming or retyping that
     * field makes newUpdater throw when the class initialises.
     */
    public static final AtomicReferenceFieldUpdater D = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    public final Mutex mutex;
    public volatile Object owner;

    /**
     * With locked true, the inner mutex starts held with no owner, so the first lock call suspends
     * until an unlock.
     */
    public c_2(boolean locked) {
        this.mutex = MutexKt.Mutex(locked);
    }

    @Override
    public final void c(Object owner) {
        mutex.unlock(owner);
    }

    @Override
    public final Object e(M6.c_2 continuation) {
        // Always locks with a null owner, so holdsLock cannot identify a caller that locked this
        // way.
        return mutex.lock(null, continuation);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation continuation) {
        // Locking again with the same non-null owner that already holds the lock makes the inner
        // mutex throw IllegalStateException instead of suspending.
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2 getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }

    @Override
    public String toString() {
        // Reports this wrapper's identity hash with the inner mutex's state, for example
        // Mutex@1b6d3586[isLocked=false].
        return "Mutex@" + Integer.toHexString(System.identityHashCode(this)) + "[isLocked=" + mutex.isLocked() + "]";
    }
}
