/*
 * Shifts a view vertically relative to its recorded layoutTop.
 */
package app.ui.appbar;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Moves a view by an offset from where layout put it. */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // Moves only the gap between the wanted and the current shift: layoutTop 100, top 110 and
        // offset 30 move it 20 px further down.
        ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
    }
}
