/*
 * Holds a shared JSON encoder setup for rollout types and parses one rollout parameter from a JSON
 * string. The static block registers a single encoder for both this class and RolloutParameter,
 * then wraps the builder once when the class loads. parse reads five required fields; a missing or
 * mistyped field makes JSONObject throw JSONException.
 */
package app.rollout;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.WrapperDelegate;
import encoders.JsonEncoderBuilder;

public abstract class RolloutParser {

    public static final WrapperDelegate adapters;
    static {
        JsonEncoderBuilder builder = new JsonEncoderBuilder();

        // The same encoder is registered for both rollout classes
        builder.registerEncoder(RolloutParser.class, RolloutEncoder.INSTANCE);
        builder.registerEncoder(RolloutParameter.class, RolloutEncoder.INSTANCE);

        adapters = new WrapperDelegate(15, builder);
    }

    // Parse JSON to RolloutParameter; parameterValue is cut to 256 characters
    public static RolloutParameter parse(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        String rolloutId = jsonObject.getString("rolloutId");
        String parameterKey = jsonObject.getString("parameterKey");
        String parameterValue = jsonObject.getString("parameterValue");
        // Example: a 300-character value keeps characters 0 through 255, and shorter values are
        // left as they are.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        String variantId = jsonObject.getString("variantId");
        long templateVersion = jsonObject.getLong("templateVersion");
        return new RolloutParameter(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
