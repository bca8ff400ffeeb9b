/*
 * Holds the "see all" screen's views as final fields: the toolbar, a chip group and a horizontal
 * scroll view, the RecyclerView of results, and the status area with its text and retry button.
 */
package databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the "see all" screen. TaskDispatcher kind 14 looks the views up. statusLayout
 * holds the status text and the retry button and shows while the list is loading or empty.
 */
public final class TemplateAllBinding {
    public final CoordinatorLayout root;
    public final ChipGroup chipGroup;
    public final MaterialButton retryButton;
    public final HorizontalScrollView chipScroll;
    /**
     * Since the status text and retry button sit inside this layout, changing its visibility shows
     * or hides both together.
     */
    public final LinearLayout statusLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView statusText;

    /**
     * Every parameter has a different type, so a swapped pair fails to compile; the references are
     * stored without null checks.
     */
    public TemplateAllBinding(CoordinatorLayout root, ChipGroup chipGroup, MaterialButton retryButton, HorizontalScrollView chipScroll, LinearLayout statusLayout, RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView statusText) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.retryButton = retryButton;
        this.chipScroll = chipScroll;
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }
}
