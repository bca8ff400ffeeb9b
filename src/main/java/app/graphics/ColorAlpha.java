/*
 * ColorUtils.setAlphaComponent keeps red, green and blue and replaces the top byte; an alpha
 * outside 0..255 throws IllegalArgumentException.
 */
package app.graphics;

import androidx.core.graphics.ColorUtils;

/** Colour with a replaced alpha component. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
