/*
 * Delivers the cached licence value once to a listener on the main thread; dispose cancels a post
 * that is still pending.
 */
package request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cache.LicenceCache;
import results.ResultListener;

/**
 * A pending start request. The answer is posted to the main thread once a listener is set;
 * dispose() drops an answer that has not been delivered yet.
 */
public final class RequestHandle implements Runnable {
    public final Context context;
    public final LicenceCache cache;
    public final Object provider;
    /**
     * Bound to the main looper, so run executes on the main thread whichever thread calls
     * setListener.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ResultListener listener;
    public boolean disposed;

    public RequestHandle(Context context, LicenceCache cache, Object provider) {
        this.context = context;
        this.cache = cache;
        this.provider = provider;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
        // Each call posts again, so setting a listener twice can deliver the answer twice.
        this.handler.post(this);
    }

    @Override
    public void run() {
        if (!this.disposed && this.listener != null) {
            // A null cache answers null to the listener.
            this.listener.onResult(this.cache != null ? this.cache.value : null);
        }
    }

    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacks(this);
    }
}
