/*
 * Plain holder of the panel's views, built in one call with every view already found; it does no
 * lookup or listening itself.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The text alignment panel; BindingFactory mode 6. */
public final class AlignPanelBinding {
    public final CoordinatorLayout root;
    /**
     * One button per alignment: left, center and right, in that constructor order.
     */
    public final AppCompatImageView leftButton;
    public final AppCompatImageView centerButton;
    public final AppCompatImageView rightButton;
    public final AppCompatImageView closeButton;
    /**
     * The inner panel, distinct from root, which is the outer coordinator layout.
     */
    public final ConstraintLayout panel;

    /**
     * Argument order must match the fields; the four image views share a type, so a swap still
     * compiles.
     */
    public AlignPanelBinding(CoordinatorLayout root, AppCompatImageView leftButton, AppCompatImageView centerButton, AppCompatImageView rightButton, AppCompatImageView closeButton, ConstraintLayout panel) {
        this.root = root;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.closeButton = closeButton;
        this.panel = panel;
    }
}
