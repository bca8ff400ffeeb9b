package com.google.android.gms.internal.measurement;

/**
 * g: closes a statement after its work; a failure while closing is added to the one that ended
 * the work, if any.
 */
public final class y1 {
    private y1() {
    }

    public static void g(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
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
