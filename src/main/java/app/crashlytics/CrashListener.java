/*
 * Unlike AnalyticsListener, no event name is passed, only the parameter bundle.
 */
package app.crashlytics;

import android.os.Bundle;

/** Logs a crash-report event to analytics. */
public interface CrashListener {
    void logEvent(Bundle params);
}
