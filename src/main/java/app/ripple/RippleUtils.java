/*
 * Builds ripple colors from a base ColorStateList. createRippleColorStateList asks
 * getColorForStateAlpha for the base color in three state sets and doubles each alpha.
 * ensureNonTransparent passes a list through and replaces null, and hasEnabledActiveState scans a
 * state array. The state arrays and log tag are filled once in the static block and shared by
 * every method here.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import app.graphics.ColorAlpha;

public abstract class RippleUtils {
    public static final int[] PRESSED_STATE;
    public static final int[] FOCUSED_STATE;
    public static final int[] SELECTED_PRESSED_STATE;
    public static final int[] SELECTED_STATE;
    public static final int[] ENABLED_PRESSED_STATE;
    public static final String TAG;

    /**
     * Entries are matched in order, and the empty StateSet.NOTHING matches any state, so it must
     * stay last as the fallback. A selected view takes the base color for selected plus pressed, a
     * focused one the focused color, and all others the pressed color.
     */
    public static ColorStateList createRippleColorStateList(ColorStateList baseColor) {
        int[][] stateList = new int[3][];
        int[] colorList = new int[3];

        int i = 0;
        stateList[i] = SELECTED_STATE;
        colorList[i] = getColorForStateAlpha(baseColor, SELECTED_PRESSED_STATE);
        i++;
        stateList[i] = FOCUSED_STATE;
        colorList[i] = getColorForStateAlpha(baseColor, FOCUSED_STATE);
        i++;
        stateList[i] = StateSet.NOTHING;
        colorList[i] = getColorForStateAlpha(baseColor, PRESSED_STATE);

        return new ColorStateList(stateList, colorList);
    }

    /** Returns the color for the given state with its alpha doubled, capped at 255. */
    public static int getColorForStateAlpha(ColorStateList baseColor, int[] state) {
        // With a null list the color stays 0, so its alpha of 0 doubles to 0. Otherwise an alpha
        // of 64 becomes 128, and 200 is capped from 400 to 255.
        int defaultColor = 0;
        if (baseColor != null) {
            defaultColor = baseColor.getColorForState(state, baseColor.getDefaultColor());
        }
        return ColorAlpha.withAlpha(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
    }

    /**
     * A non-null list is returned as it was given. The warning fires only on API 27 and below,
     * when the default color is fully transparent but the enabled-and-pressed color is not. A null
     * list becomes a single-color list holding 0.
     */
    public static ColorStateList ensureNonTransparent(ColorStateList color) {
        if (color != null) {
            if (Build.VERSION.SDK_INT <= 27
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }

            return color;
        } else {
            return ColorStateList.valueOf(0);
        }
    }

    /**
     * Returns true as soon as both kinds have been seen, in either order: {pressed, enabled} turns
     * true at the second entry. An empty array, or one holding only enabled, returns false.
     */
    public static boolean hasEnabledActiveState(int[] states) {
        boolean hasEnabledState = false;
        boolean hasActiveState = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
            if (hasEnabledState && hasActiveState) {
                return true;
            }
        }
        return false;
    }

    static {
        PRESSED_STATE = new int[] {android.R.attr.state_pressed};
        FOCUSED_STATE = new int[] {android.R.attr.state_focused};
        SELECTED_PRESSED_STATE =
                new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
        SELECTED_STATE = new int[] {android.R.attr.state_selected};
        ENABLED_PRESSED_STATE = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
        TAG = RippleUtils.class.getSimpleName();
    }
}
