/*
 * Wraps a byte array; the array is kept as passed, not copied.
 */
package reportmodel;

/** A crash report's encoded content. */
public final class EventPayload {
    public final byte[] bytes;

    public EventPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
