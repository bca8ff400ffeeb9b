/*
 * Static helper that resolves an integer attribute through the Material library against the given
 * context's theme.
 */
package common;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Reads an integer theme attribute, with a default when the theme lacks it. */
public final class AttributeValues {
    /**
     * Private constructor: the class has only static members and is never instantiated.
     */
    private AttributeValues() {
    }

    public static int readInt(Context context, int attr, int defaultValue) {
        return MaterialAttributes.resolveInteger(context, attr, defaultValue);
    }
}
