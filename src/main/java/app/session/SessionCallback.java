package app.session;

/** A session listener that also wants the session's callback calls. */
public interface SessionCallback extends SessionListener {
}
