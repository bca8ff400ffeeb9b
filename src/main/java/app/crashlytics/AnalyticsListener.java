/*
 * Single-method callback, so a lambda can implement it; params holds the event's key-value
 * parameters.
 */
package app.crashlytics;

import android.os.Bundle;

/** Receives analytics events (name and parameters). */
public interface AnalyticsListener {
    void onEvent(String name, Bundle params);
}
