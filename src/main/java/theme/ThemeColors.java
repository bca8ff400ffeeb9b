/*
 * Resolves a colour attribute from the theme of a view's context.
 */
package theme;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/** Theme colour lookups for views. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the view's theme gives the attribute, or white when the theme does not set it. */
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            // A reference to a colour resource is looked up through the context, so a colour state
            // list gives its default colour. An inline colour is already held in data.
            if (value.resourceId != 0) {
                return view.getContext().getColor(value.resourceId);
            }
            return value.data;
        }
        return Color.WHITE;
    }
}
