package shared;

/** The static data of a crash-report session, handed to the native component when it opens one. */
public final class SessionData {
}
