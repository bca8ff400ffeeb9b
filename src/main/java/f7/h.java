/*
 * Adapts a real cancellable continuation to the waiter interfaces by forwarding each call to it.
 * The two-step resume is split across i and k. i asks the wrapped continuation to try resuming,
 * keeps its real token in a volatile field, and returns the shared RESUME_TOKEN in its place. k
 * then completes with that stored token. The context is read once, at construction.
 */
package f7;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under its shrunk name: each member hands on to
 * the real cancellable continuation it wraps. A is its context and y its resume mode (1,
 * cancellable).
 */
public class h implements f_2, v0_2 {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");

    public final CancellableContinuation delegate;
    public final CoroutineContext A;
    public final int y;
    /**
     * Holds the wrapped continuation's own token from the last successful i, and k hands it back,
     * so each k must follow a non-null i.
     */
    private volatile Object token;

    public h(CancellableContinuation delegate) {
        this.delegate = delegate;
        this.A = delegate.getContext();
        this.y = 1;
    }

    /** resumeWith */
    @Override
    public void f(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return A;
    }

    /** resume(value, onCancellation) */
    @Override
    public void h(Object value, kotlin.jvm.functions.Function3 onCancellation) {
        delegate.resume(value, onCancellation);
    }

    /** tryResume(value, onCancellation): RESUME_TOKEN when this call resumes, null when too late. */
    @Override
    public Symbol i(Object value, kotlin.jvm.functions.Function3 onCancellation) {
        Object real = delegate.tryResume(value, null, onCancellation);
        // A null means the continuation was already resumed or cancelled, so the caller must not
        // go on to call k.
        if (real == null) {
            return null;
        }
        token = real;
        return RESUME_TOKEN;
    }

    /** completeResume(token) after i gave a token. */
    @Override
    public void k(Object token) {
        delegate.completeResume(this.token);
    }

    /** The resume with a mode: the wrapped continuation keeps its own mode. */
    public void C(Object value, int resumeMode, coroutines.CancellationHandler onCancellation) {
        delegate.resume(value, onCancellation);
    }

    /**
     * invokeOnCancellation(segment, index): the segments here keep no waiters, so there is no slot
     * to clear when this continuation is cancelled.
     */
    @Override
    public void a(coroutines.Segment segment, int index) {
    }
}
