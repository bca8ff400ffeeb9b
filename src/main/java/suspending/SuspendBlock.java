/*
 * Runs a body once per resume and passes the outcome on. resumeWith calls invokeSuspend with the
 * incoming result and hands its return value to the completion. If the body throws, the completion
 * instead gets a failure built from the exception. The context is borrowed from the completion, or
 * is empty when there is none.
 */
package suspending;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

/**
 * A suspend block on the project's own coroutines types: create(completion, receiver) makes a copy
 * bound to a completion, invokeSuspend runs the body, and resuming runs it and hands the outcome
 * (or the failure) on to the completion.
 */
public abstract class SuspendBlock implements Continuation {
    public final int arity;
    public final Continuation completion;

    public SuspendBlock(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object receiver);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable failure) {
            // Catching Throwable means errors thrown by the body reach the completion as a failure
            // value instead of unwinding the caller.
            outcome = kotlin.ResultKt.createFailure(failure);
        }
        // Without a completion the outcome is dropped, failures included.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.instance;
    }
}
