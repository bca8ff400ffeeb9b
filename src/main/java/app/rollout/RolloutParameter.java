/*
 * An immutable value whose five fields are final and set once. The constructor takes variantId
 * fourth, after parameterValue, so callers must pass the arguments in that order.
 */
package app.rollout;

/** One rollout assignment: which variant of a rollout gives a parameter its value. */
public final class RolloutParameter {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutParameter(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
