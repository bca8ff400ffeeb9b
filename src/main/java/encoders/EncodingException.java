/*
 * An unchecked exception for values that cannot be encoded, built from a message with an optional
 * cause.
 */
package encoders;

/** A value could not be encoded (no encoder for its type, or a bad value). */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so the original exception appears in the stack trace.
     */
    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
