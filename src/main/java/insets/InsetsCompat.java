/*
 * Wraps a WindowInsetsCompat and exposes the left, top and right sides of its system-bar insets as
 * ints. Each getter queries the wrapped insets again, so nothing is cached and a getter always
 * reflects the wrapped object. The bottom side is not offered.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as the insets listeners read them (system bars). */
public final class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int insetLeft() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).left;
    }

    public int insetTop() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    }

    public int insetRight() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).right;
    }
}
