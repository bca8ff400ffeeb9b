/*
 * Wraps one payload, of any type, for a dispatcher to carry.
 */
package events;

/** A message handed to a dispatcher. */
public final class Message {
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
