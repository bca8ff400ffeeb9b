/*
 * Stores the Receiver that a posted update is delivered to; it is the only state, set once in the
 * constructor.
 */
package dispatch;

/**
 * An update posted for later: when its runnable runs, the value goes to the receiver under its
 * code.
 */
public final class PendingUpdate {

    /** Takes a posted value. */
    public interface Receiver {
        void deliver(int code, Object value);
    }

    public final Receiver receiver;

    public PendingUpdate(Receiver receiver) {
        this.receiver = receiver;
    }
}
