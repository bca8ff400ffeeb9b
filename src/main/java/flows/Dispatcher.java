/*
 * The single call through which a message reaches an implementer.
 */
package flows;

import events.Message;

/** Dispatches messages. */
public interface Dispatcher {
    void dispatch(Message message);
}
