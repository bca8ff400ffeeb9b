/*
 * Keeps the context, options and settings it was built with, and log writes the data to the debug
 * log under the options' api name.
 */
package app.telemetry;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.internal.TelemetryData;

import app.options.ClientOptions;
import app.settings.ClientSettings;
import app.tasks.Task;

/**
 * The telemetry logging client. No Play services telemetry service is here, so log records the
 * data in the log and completes at once.
 */
public final class TelemetryClient {
    public static final Object API = "ClientTelemetry.API";
    public final Context context;
    public final ClientOptions options;
    public final ClientSettings settings;

    public TelemetryClient(Context context, Object api, ClientOptions options, ClientSettings settings) {
        this.context = context;
        this.options = options;
        this.settings = settings;
    }

    public Task log(TelemetryData data) {
        Log.d("TelemetryClient", options.api + ": " + data);
        // The returned Task already holds the data, so listeners added to it run at once.
        return new Task(data);
    }
}
