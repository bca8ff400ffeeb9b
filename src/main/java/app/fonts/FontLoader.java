/*
 * Wraps ResourcesCompat.getFont so that a missing font resource gives null rather than an
 * exception. The callback is handed on unchanged, so an asynchronous font can still report through
 * it.
 */
package app.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import app.widget.FontRequestCallback;

/** Loads a font resource through ResourcesCompat. */
public final class FontLoader {
    public static final ThreadLocal TEMP_VALUE = new ThreadLocal();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontRequestCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        try {
            // Only id, value, style and callback reach ResourcesCompat; the two boolean flags are
            // not passed on.
            return ResourcesCompat.getFont(context, id, value, style, callback);
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is caught; other failures propagate to the caller.
            return null;
        }
    }
}
