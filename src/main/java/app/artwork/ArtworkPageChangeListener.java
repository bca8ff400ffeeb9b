/*
 * Reacts to ViewPager2 page changes in one of two modes, and the constructor used decides which.
 * With the activity, a selected page sets the action bar title to the category's title and may
 * reveal the purchase layout for a pro category. It then fades that layout in or out and records
 * the position on the activity. With no argument, it forwards every page event to a list of
 * callbacks in list order. Changing that list during dispatch is reported as
 * IllegalStateException.
 */
package app.artwork;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import com.privevel.winsome.baby.artwork.ArtworkActivity;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * ViewPager2 page-change callback: either the artwork screen's page handling,
 * or a composite that forwards every event to a list of callbacks.
 */
public final class ArtworkPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Every callback method branches on this value; it cannot change after construction.
     */
    public final int kind; // 0 = activity page selection, 1 = composite callback fan-out
    /**
     * Cast on each use: an ArtworkActivity when kind is 0, a List of OnPageChangeCallback when
     * kind is 1.
     */
    public final Object callbacks; // the activity for kind 0, the callback list for kind 1

    public ArtworkPageChangeListener(ArtworkActivity activity) {
        super();
        this.kind = 0;
        this.callbacks = activity;
    }

    public ArtworkPageChangeListener() {
        super();
        this.kind = 1;
        // Starts empty, with room for 3 before growing, so kind 1 reaches no one until entries are
        // added to this list.
        this.callbacks = new ArrayList(3);
    }

    @Override
    public final void onPageSelected(int position) {
        if (kind == 0) {
            ArtworkActivity activity = (ArtworkActivity) callbacks;
            ContentAdapter adapter = activity.artworkViewPagerAdapter;
            if (adapter == null) {
                V6.i_2.k("artworkViewPagerAdapter");
                throw null;
            }
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(adapter.getCategory(position).getTitle());
            }
            // The layout is made visible only for a pro category while is_all_unlocked in
            // app_preferences is false, so the fade below has something to show.
            if (adapter.getCategory(position).getPro()) {
                Context applicationContext = activity.getApplicationContext();
                V6.i_2.d("getApplicationContext(...)", applicationContext);
                if (!applicationContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                    activity.getBinding().layoutPurchase.setVisibility(0);
                }
            }
            // The fade runs on every selection, going to alpha 1 for pro pages and 0 otherwise
            // over 250 ms at a linear rate. For a non-pro page, PurchaseVisibilityListener sets
            // the layout GONE once the fade ends.
            ViewPropertyAnimator viewPropertyAnimatorAnimate = activity.getBinding().layoutPurchase.animate();
            viewPropertyAnimatorAnimate.setInterpolator(new LinearInterpolator());
            viewPropertyAnimatorAnimate.setDuration(250);
            viewPropertyAnimatorAnimate.alpha(adapter.getCategory(position).getPro() ? 1.0f : 0.0f);
            viewPropertyAnimatorAnimate.setListener(new PurchaseVisibilityListener(adapter, position, activity));
            viewPropertyAnimatorAnimate.start();
            // Stored last; PurchaseClickListener, ArtworkViewBinder and ExportTask send this value
            // on as artwork_category_position.
            activity.categoryPosition = position;
        } else {
            // The iterator throws ConcurrentModificationException if the list is changed mid-loop,
            // and that is rethrown with a clearer message.
            try {
                Iterator it = ((List) callbacks).iterator();
                while (it.hasNext()) {
                    ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(position);
                }
            } catch (ConcurrentModificationException e2) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Kind 0 ignores scroll-state and scroll-offset events, because only page selection
        // affects the activity.
        if (kind != 1) {
            return;
        }
        try {
            Iterator it = ((List) callbacks).iterator();
            while (it.hasNext()) {
                ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e2) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (kind != 1) {
            return;
        }
        try {
            Iterator it = ((List) callbacks).iterator();
            while (it.hasNext()) {
                ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e2) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2);
        }
    }
}
