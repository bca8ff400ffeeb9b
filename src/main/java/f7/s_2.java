/*
 * Wraps a real coroutine dispatcher and forwards both the dispatch-needed check and the
 * dispatching to it, so coroutines run on the wrapped dispatcher's threads. toString reports the
 * wrapped dispatcher, so logs and debug names show that one.
 */
package f7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.CoroutineDispatcher under its shrunk name: hands each block on to the real
 * dispatcher it is made with, for example new s_2(Dispatchers.getIO()).
 */
public class s_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public s_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
