/*
 * Static pass-through to Snackbar.make; the caller still has to call show() on the returned bar.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short message bar at the bottom of a screen (Material Snackbar).
 */
public final class MessageBar {
    private MessageBar() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
