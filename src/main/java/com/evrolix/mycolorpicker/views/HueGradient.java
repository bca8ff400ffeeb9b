/*
 * Builds a new GradientDrawable on every call. A corner radius of half the height gives
 * pill-shaped ends; for example, h = 20 rounds each end with a 10px radius.
 */
package com.evrolix.mycolorpicker.views;

public final class HueGradient {
    private HueGradient() {
    }

    /** The hue bar's track: a rounded left-to-right gradient through the colours, sized w x h. */
    public static android.graphics.drawable.Drawable track(int w, int h, int[] colors) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(h / 2f);
        drawable.setSize(w, h);
        return drawable;
    }
}
