package app.logging.crashlytics;

/** A native crash session's files; this one has none (no native component is present). */
public final class NativeSession {
}
