package com.google.android.gms.internal.measurement;

public final class y1 {
    private y1() {
    }

    /** The hue bar's track: a rounded left-to-right gradient through the colours, sized w x h. */
    public static android.graphics.drawable.Drawable a(int w, int h, int[] colors) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(h / 2f);
        drawable.setSize(w, h);
        return drawable;
    }
}
