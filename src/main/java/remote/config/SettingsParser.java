/*
 * Turns a settings JSON object into a ConfigRecord holding an expiry time, session limits, feature
 * flags and on-demand upload rates, with a default for every field that is absent.
 */
package remote.config;

import app.parsing.ParseContext;
import app.settings.ConfigSection;

import com.google.android.gms.internal.ads.C1_2;

import org.json.JSONException;
import org.json.JSONObject;

/** Crash-report settings from JSON: version 3 reads the fields, any other gives the defaults. */
public final class SettingsParser implements ConfigParser {
    public final int version;

    public SettingsParser(int version) {
        this.version = version;
    }

    @Override
    public ConfigRecord parse(ParseContext context, JSONObject json) throws JSONException {
        if (version != 3) {
            // The defaults expire one hour from now: 3600000 ms.
            return new ConfigRecord(context.getCurrentTimeMillis() + 3600000L, new ConfigSection(8, 4), new C1_2(true, false, false), 10.0, 1.2, 60);
        }
        int cacheDuration = json.optInt("cache_duration", 3600);
        // A missing session object reads as empty, so both limits fall back to 8 and 4.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        // The features object is required: without it, getJSONObject throws a JSONException out of
        // parse.
        JSONObject features = json.getJSONObject("features");
        // cache_duration is in seconds, so 7200 gives now plus 7,200,000 ms; the 1000L keeps the
        // product in long arithmetic. An expires_at value is used as given.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : context.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ConfigRecord(expiresAt,
                new ConfigSection(session.optInt("max_custom_exception_events", 8), session.optInt("max_complete_sessions_count", 4)),
                new C1_2(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false)),
                json.optDouble("on_demand_upload_rate_per_minute", 10.0), json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
