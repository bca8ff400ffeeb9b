/*
 * Holder of the swatch panel's views in final fields; it adds no behaviour.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The colour swatch panel; BindingFactory mode 3. */
public final class ColorPanelBinding {
    public final CoordinatorLayout root;
    /**
     * applyButton and cancelButton share a type, so the constructor cannot catch them being passed
     * in swapped order.
     */
    public final AppCompatImageView applyButton;
    public final AppCompatImageView cancelButton;
    public final ConstraintLayout panel;
    /**
     * The swatch list; its adapter and layout manager must be set by the caller.
     */
    public final RecyclerView list;

    public ColorPanelBinding(CoordinatorLayout root, AppCompatImageView applyButton, AppCompatImageView cancelButton, ConstraintLayout panel, RecyclerView list) {
        this.root = root;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.panel = panel;
        this.list = list;
    }
}
