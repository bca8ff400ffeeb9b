/*
 * Each constant carries, in httpCode, the number sent on the wire.
 */
package http2;

/** HTTP/2 error codes (RFC 7540 section 7). */
public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
