/*
 * Base for suspend blocks written in Java. Kotlin's runtime calls create and invokeSuspend, which
 * turn their arguments into this code's continuation and scope types and pass them to the
 * subclass's l and n.
 */
package M6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin's SuspendLambda under its shrunk name, for suspend blocks written in Java: n is
 * invokeSuspend and l(completion, receiver) is create. The blocks run on the real coroutine
 * library (launch, withContext, ...): create and invoke hand the real continuation and scope on
 * as K6.d_2 and f7.v_2.
 */
public abstract class h extends SuspendLambda implements c_2 {

    public h(int arity, K6.d_2 completion) {
        // Arity is the number of parameters the block's invoke takes, passed to SuspendLambda
        // unchanged.
        super(arity, completion);
    }

    public abstract Object n(Object result);

    public abstract K6.d_2 l(K6.d_2 completion, Object receiver);

    @Override
    public final Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return l(K6.d_2.of(completion), f7.v_2.of(value));
    }

    /** The Function2 call of a block that implements U6.p_2: j with the receiver and continuation. */
    public Object invoke(Object receiver, Object completion) {
        // Only blocks that also implement U6.p_2 can be invoked this way; any other block fails
        // the cast with ClassCastException.
        return ((U6.p_2) this).j(f7.v_2.of(receiver), K6.d_2.of((Continuation) completion));
    }
}
