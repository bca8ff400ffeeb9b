/*
 * Declares the continuation calls the sync waiters make: resume outright, resume with a
 * cancellation handler, or try to resume and then complete with the token that attempt gave.
 */
package f7;

import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx.coroutines.CancellableContinuation under its shrunk name, with the members the sync
 * waiters call: f resumeWith, h resume with a cancellation handler, i tryResume (a token or null),
 * k completeResume(token).
 */
public interface f_2 {
    void f(Object result);

    kotlin.coroutines.CoroutineContext getContext();

    void h(Object value, kotlin.jvm.functions.Function3 onCancellation);

    Symbol i(Object value, kotlin.jvm.functions.Function3 onCancellation);

    void k(Object token);
}
