/*
 * Keeps the font manager screen's views together as final fields set once: the app bar and its
 * toolbar, a linear progress indicator, three RecyclerViews, the swipe-refresh layout and the
 * bottom navigation. Code that drives the screen reads these fields instead of looking the views
 * up again.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The font manager's views: the installed fonts list, the language strip (categoriesList) and the
 * category grid (fontsGrid) in its swipe-refresh, the bottom tabs.
 */
public final class FontManagerViews {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNavigation;
    public final LinearProgressIndicator linearProgressIndicator;
    public final RecyclerView installedList;
    public final RecyclerView categoriesList;
    public final RecyclerView fontsGrid;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    /**
     * Parameter order follows field order. installedList, categoriesList and fontsGrid share the
     * RecyclerView type, so passing them in another order still compiles but binds each field to
     * the wrong list.
     */
    public FontManagerViews(CoordinatorLayout root, AppBarLayout appBar, BottomNavigationView bottomNavigation, LinearProgressIndicator linearProgressIndicator,
            RecyclerView installedList, RecyclerView categoriesList, RecyclerView fontsGrid, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.linearProgressIndicator = linearProgressIndicator;
        this.installedList = installedList;
        this.categoriesList = categoriesList;
        this.fontsGrid = fontsGrid;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
