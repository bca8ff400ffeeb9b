/*
 * Holds the settings screen's root CoordinatorLayout together with its RecyclerView and
 * MaterialToolbar, all final once the constructor sets them. Pass root to setContentView; the
 * other two views are already looked up, so callers need no findViewById.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the settings screen. ActivitySettingsInflater looks the views up.
 */
public final class SettingsActivityBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public SettingsActivityBinding(CoordinatorLayout root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
