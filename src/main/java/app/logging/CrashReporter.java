/*
 * Thin wrapper over android.util.Log. Each call first asks Log.isLoggable for this tag and level,
 * so output appears only when that level is enabled for the tag.
 */
package app.logging;

import android.util.Log;

/** The crash-report logger (tag FirebaseCrashlytics). */
public final class CrashReporter {
    public static final CrashReporter DEFAULT = new CrashReporter("FirebaseCrashlytics");
    public final String tag;

    public CrashReporter(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
