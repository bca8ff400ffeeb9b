/*
 * Returns value unchanged when it is non-null. A null throws NullPointerException carrying
 * message, so callers can inline the check.
 */
package functions;

/** RxJava's ObjectHelper.requireNonNull, with the message first. */
public final class Objects2 {
    private Objects2() {
    }

    public static Object requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
