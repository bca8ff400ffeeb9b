/*
 * k completes target normally or exceptionally depending on the response, and d completes it with
 * the error. Both cast target whatever the kind.
 */
package request;

/** Callbacks by kind; 25 completes a CompletableFuture from a Retrofit call. */
public final class FutureBodyCallback implements ResponseCallback {
    public final int kind;
    public final Object target;

    public FutureBodyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void k(W7.d_2 call, W7.O_2 response) {
        W7.h future = (W7.h) target;
        // A response that fails this check completes the future exceptionally, with an exception
        // built from that response.
        if (response.a.K) {
            future.complete(response.b);
        } else {
            future.completeExceptionally(new A3.s_2(response));
        }
    }

    @Override
    public void d(W7.d_2 call, Throwable error) {
        ((W7.h) target).completeExceptionally(error);
    }
}
