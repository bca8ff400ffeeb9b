/*
 * The three inset values are set directly on the public fields. applyInsets copies them into the
 * view's padding and keeps the view's current bottom padding.
 */
package layouts;

import android.view.View;

/** A view padded by the window insets it was given (left, top, right). */
public final class InsetsState {
    public final View view;
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetsState(View view) {
        this.view = view;
    }

    public void applyInsets() {
        view.setPadding(insetLeft, insetTop, insetRight, view.getPaddingBottom());
    }
}
