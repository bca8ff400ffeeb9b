package app.artwork;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.privevel.winsome.baby.artwork.ArtworkActivity;

import app.ui.FileUtilsKt;

// Tab listener: kind 0 outlines the images of the selected tab and clears the
// outline of the unselected one; other kinds move the ViewPager2 to the selected tab.
public final class StrokeWidthApplier implements TabLayout.OnTabSelectedListener {
    public final int kind; // 0 = ArtworkActivity stroke width, 1 = ViewPager2 page selection
    public final KeyEvent.Callback target;

    public StrokeWidthApplier(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) { }

    /**
     * Kind 0 gives a stroke only to ShapeableImageView children directly under the tab's custom view. Deeper
     * descendants are never reached.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                // A null item or custom view leaves everything unchanged. A custom view must be a
                // ConstraintLayout, or the cast throws.
                ViewGroup viewGroup = (ConstraintLayout) (tab != null ? tab.getCustomView() : null);
                if (viewGroup != null) {
                    ArtworkActivity artworkActivity = (ArtworkActivity) target;
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt instanceof ShapeableImageView) {
                            ((ShapeableImageView) childAt).setStrokeWidth(FileUtilsKt.dpToPx(artworkActivity, 2));
                        }
                    }
                    return;
                }
                return;
            default:
                ViewPager2 viewPager2 = (ViewPager2) target;
                // Unlike kind 0, this does not check for null, so a null tab throws
                // NullPointerException.
                viewPager2.setCurrentItem(tab.getPosition());
                return;
        }
    }

    /**
     * Kind 0 sets the stroke of the same direct children to 0, undoing onTabSelected(). Other kinds do
     * nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                ViewGroup viewGroup = (ConstraintLayout) (tab != null ? tab.getCustomView() : null);
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt instanceof ShapeableImageView) {
                            ((ShapeableImageView) childAt).setStrokeWidth(0.0f);
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
