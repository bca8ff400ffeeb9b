/*
 * Implemented by FutureBodyCallback, which completes its target from either method.
 */
package request;

/** Retrofit's Callback: k on a response, d on a failure. */
public interface ResponseCallback {
    void k(W7.d_2 call, W7.O_2 response);

    void d(W7.d_2 call, Throwable error);
}
