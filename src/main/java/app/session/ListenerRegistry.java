/*
 * A single method for adding a listener; implementations decide how listeners are stored.
 */
package app.session;

/** Registers session listeners. */
public interface ListenerRegistry {
    void registerListener(SessionListener listener);
}
