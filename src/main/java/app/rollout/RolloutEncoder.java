/*
 * A stateless singleton that turns one RolloutParameter into five JSON members on the given
 * context.
 */
package app.rollout;

import java.io.IOException;

import app.json.JsonEncoderContext;
import encoders.ObjectEncoder;

/** Writes a rollout assignment's five fields as JSON. */
public final class RolloutEncoder implements ObjectEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();

    private RolloutEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException for any other type, and templateVersion is boxed
        // into a Long before it is added.
        RolloutParameter rollout = (RolloutParameter) value;
        JsonEncoderContext json = (JsonEncoderContext) context;
        json.add("rolloutId", rollout.rolloutId);
        json.add("variantId", rollout.variantId);
        json.add("parameterKey", rollout.parameterKey);
        json.add("parameterValue", rollout.parameterValue);
        json.add("templateVersion", Long.valueOf(rollout.templateVersion));
    }
}
