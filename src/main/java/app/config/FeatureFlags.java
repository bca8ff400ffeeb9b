/*
 * One shared instance; enabled starts true, and any code may change it because the field is public
 * and mutable.
 */
package app.config;

/** Feature switches read once at start; enabled picks the primary logging channel. */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public boolean enabled = true;
}
