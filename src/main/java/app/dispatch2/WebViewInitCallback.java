/*
 * Neither method returns a value, so the callback only receives the outcome.
 */
package app.dispatch2;

/** The result callback of the signal generator's webview set-up: a(result) on success, q(error) on failure. */
public interface WebViewInitCallback {
    void a(Object result);

    void q(Throwable error);
}
