/*
 * Handles a provider's callback once its component exists: it logs at debug level and stores the
 * provided delegate in the target's delegate reference.
 */
package handlers;

import android.util.Log;

import app.logging.crashlytics.NativeSessionDelegate;

import inject.ProviderHandler;
import inject.ValueProvider;

/** Provider callbacks by kind. Kind 4: a native session delegate takes the component now available. */
public final class SwitchingHandler implements ProviderHandler {
    public final int kind;
    public final Object target;

    public SwitchingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handle(ValueProvider provider) {
        // Log.isLoggable gates the message, so it appears only when the FirebaseCrashlytics tag is
        // enabled at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        ((NativeSessionDelegate) target).delegateRef.set((NativeSessionDelegate) provider.get());
    }
}
