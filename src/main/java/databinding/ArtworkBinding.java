/*
 * Holds the picker screen's views in final fields, filled by one constructor call after lookup;
 * the class never inflates or finds views itself.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the artwork picker screen. ArtworkViewBinder kind 0 looks the views up.
 */
public final class ArtworkBinding {
    public final CoordinatorLayout root;
    public final MaterialButton btnPurchase;
    public final MaterialButton btnRetry;
    public final LinearLayout layoutPurchase;
    public final FrameLayout layoutThumbnail;
    /**
     * The tab strip and the pager are separate fields; linking tabs to pages is left to the
     * caller, since nothing here does it.
     */
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    /**
     * A separate text view for the title, so text set on it is independent of the toolbar's own
     * title.
     */
    public final MaterialTextView tvToolbarTitle;
    public final ViewPager2 viewPagerArtworks;

    /**
     * Nine views in one call; btnPurchase and btnRetry are both MaterialButtons, so passing them
     * in swapped order compiles without error.
     */
    public ArtworkBinding(CoordinatorLayout root, MaterialButton btnPurchase, MaterialButton btnRetry, LinearLayout layoutPurchase, FrameLayout layoutThumbnail, TabLayout tabLayout, MaterialToolbar toolbar, MaterialTextView tvToolbarTitle, ViewPager2 viewPagerArtworks) {
        this.root = root;
        this.btnPurchase = btnPurchase;
        this.btnRetry = btnRetry;
        this.layoutPurchase = layoutPurchase;
        this.layoutThumbnail = layoutThumbnail;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewPagerArtworks = viewPagerArtworks;
    }
}
