/*
 * Events arrive as a plain Object, so a listener has to check or cast them itself.
 */
package app.session;

/** Listens to a session's events. */
public interface SessionListener {
    void onSessionEvent(Object event);
}
