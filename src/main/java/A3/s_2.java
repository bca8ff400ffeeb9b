/*
 * Unchecked exception that keeps an unsuccessful response; its message is "HTTP " plus the raw
 * status code, e.g. "HTTP 404".
 */
package A3;

/** Retrofit's HttpException: the response was not successful. */
public final class s_2 extends RuntimeException {
    public final W7.O_2 response;

    public s_2(W7.O_2 response) {
        super("HTTP " + response.a.code);
        this.response = response;
    }
}
