/*
 * Groups the overlay panel's views as final fields fixed by the constructor: the coordinator root,
 * the panel layout inside it, its close button, the list and the slider.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

/** The overlay panel (list and alpha slider); BindingFactory mode 8. */
public final class FilterPanelBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView closeButton;
    public final ConstraintLayout panel;
    public final RecyclerView list;
    public final Slider slider;

    /**
     * All five parameters have different types, so a swapped argument fails to compile; nothing is
     * checked for null.
     */
    public FilterPanelBinding(CoordinatorLayout root, AppCompatImageView closeButton, ConstraintLayout panel, RecyclerView list, Slider slider) {
        this.root = root;
        this.closeButton = closeButton;
        this.panel = panel;
        this.list = list;
        this.slider = slider;
    }
}
