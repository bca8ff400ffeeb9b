/*
 * Immutable pair of a status code and a body that is already read into text.
 */
package app.net;

/** The status code and body text of a GET. */
public final class NetworkResponse {
    public final int code;
    public final String body;

    public NetworkResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
