/*
 * Final-field holder for the details screen's views, all given at once to the constructor.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The font details screen's views (layout activity_font_manager_details). */
public final class DetailsBinding {
    public final CoordinatorLayout root;
    public final LinearLayout container;
    /**
     * No adapter or layout manager is set here; both must come from the caller.
     */
    public final RecyclerView list;
    /**
     * Nothing here sets a refresh listener or calls setRefreshing(false), so the caller must do
     * both or the spinner keeps showing.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public DetailsBinding(CoordinatorLayout root, LinearLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.container = container;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
