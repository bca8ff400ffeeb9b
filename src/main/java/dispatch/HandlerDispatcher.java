/*
 * A coroutine dispatcher bound to one Handler: blocks are posted to the handler's looper thread,
 * and run inline when the caller is already on that thread.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.android's HandlerContext: runs each block on the given Handler's thread. */
public class HandlerDispatcher extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Compares the calling thread's looper with the handler's. On the handler's own thread
        // this is false, so the coroutine goes on at once with no post.
        return Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block is queued behind messages already in the handler's queue.
        handler.post(block);
    }

    @Override
    public String toString() {
        return "HandlerDispatcher@" + handler;
    }
}
