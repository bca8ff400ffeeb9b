// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V0;

/**
 * A component registrar and call callback by kind: q registers a listener; kind 29 completes a
 * CompletableFuture from a Retrofit call.
 */
public final class j_2 implements request.ResponseCallback {
    public final int kind;
    public final Object target;
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void q(Object listener) {
        listeners.add(listener);
    }

    @Override
    public void k(W7.d_2 call, W7.O_2 response) {
        if (response.a.K) {
            ((W7.h) target).complete(response.b);
        } else {
            ((W7.h) target).completeExceptionally(new A3.s_2(response));
        }
    }

    @Override
    public void d(W7.d_2 call, Throwable error) {
        ((W7.h) target).completeExceptionally(error);
    }
}
