/*
 * Passes a theme boolean lookup to Material's MaterialAttributes.resolveBoolean, which returns
 * defaultValue when the attribute does not resolve.
 */
package theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Reads a boolean theme attribute, with a default when the theme lacks it. */
public final class AttributeReader {
    private AttributeReader() {
    }

    public static boolean readBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
