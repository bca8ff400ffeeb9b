/*
 * Holds the layers panel's views: the coordinator root, an app bar, the close button, an inner
 * coordinator that is the panel itself, and the layer list.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The layers panel; BindingFactory mode 1. */
public final class LayerPanelBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final AppCompatImageView closeButton;
    /**
     * PanelHiddenCallback acts on this view rather than root: after the hide animation it sets it
     * INVISIBLE and resets translationY and scale to their rest values.
     */
    public final CoordinatorLayout panel;
    public final RecyclerView list;

    public LayerPanelBinding(CoordinatorLayout root, AppBarLayout appBar, AppCompatImageView closeButton, CoordinatorLayout panel, RecyclerView list) {
        this.root = root;
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.panel = panel;
        this.list = list;
    }
}
