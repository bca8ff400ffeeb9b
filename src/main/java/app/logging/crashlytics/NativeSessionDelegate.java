/*
 * Forwards native session calls to a delegate held in delegateRef. Until that holds a value,
 * lookups return a shared no-op session, availability checks return false, and opens are skipped.
 * deferOpenSession does not forward; it queues the open on the deferred component, so openSession
 * runs on the provided component once that is available.
 */
package app.logging.crashlytics;

import android.util.Log;

import components.DeferredComponent;
import handlers.SwitchingHandler;
import shared.SessionData;
import text.Strings;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionDelegate {
    public final DeferredComponent deferredProvider;
    /**
     * Read atomically on each call, so every method sees either no delegate or one fully published
     * reference.
     */
    public final AtomicReference<NativeSessionDelegate> delegateRef = new AtomicReference<>(null);

    public static final NativeSession NO_OP_PROVIDER = new NativeSession();

    public NativeSessionDelegate(DeferredComponent deferredProvider) {
        this.deferredProvider = deferredProvider;

        // Registers a handler built from this instance, to run when the deferred component becomes
        // available.
        this.deferredProvider.whenAvailable(new SwitchingHandler(4, this));
    }

    public final NativeSession getNativeSession(String sessionId) {
        NativeSessionDelegate delegate = delegateRef.get();
        // Returns the shared no-op session whenever no delegate is set.
        return delegate == null ? NO_OP_PROVIDER : delegate.getNativeSession(sessionId);
    }


    public final boolean isAvailable() {
        NativeSessionDelegate delegate = delegateRef.get();
        return delegate != null && delegate.isAvailable();
    }

    public final boolean hasNativeSession(String sessionId) {
        NativeSessionDelegate delegate = delegateRef.get();
        return delegate != null && delegate.hasNativeSession(sessionId);
    }

    public final void deferOpenSession(String sessionId, long timestamp, SessionData sessionData) {
        String message = Strings.concat("Deferring native open session: ", sessionId);
        // The message is logged only when verbose logging is enabled for the FirebaseCrashlytics
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        DeferredNativeSession deferredSession = new DeferredNativeSession(sessionId, timestamp, sessionData);

        // The open is queued instead of run now. The DeferredNativeSession carries the id,
        // timestamp and data until the component exists.
        deferredProvider.whenAvailable(deferredSession);
    }

    /**
     * Opens the session on the available component, if any (the deferred open runs this).
     */
    public final void openSession(String sessionId, long timestamp, SessionData sessionData) {
        NativeSessionDelegate delegate = delegateRef.get();
        if (delegate != null) {
            delegate.openSession(sessionId, timestamp, sessionData);
        }
    }
}
