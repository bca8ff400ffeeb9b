/*
 * Holds the font panel's views as final fields: the coordinator root, the inner panel layout, the
 * list, and three image buttons for apply, cancel and the store.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The font panel (installed fonts, store button); BindingFactory mode 2. */
public final class FontPanelBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView applyButton;
    public final AppCompatImageView cancelButton;
    public final AppCompatImageView storeButton;
    public final ConstraintLayout panel;
    public final RecyclerView list;

    /**
     * applyButton, cancelButton and storeButton are all AppCompatImageView, so only their order in
     * this call ties each view to its role; a swap compiles without complaint.
     */
    public FontPanelBinding(CoordinatorLayout root, AppCompatImageView applyButton, AppCompatImageView cancelButton, AppCompatImageView storeButton, ConstraintLayout panel, RecyclerView list) {
        this.root = root;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.storeButton = storeButton;
        this.panel = panel;
        this.list = list;
    }
}
