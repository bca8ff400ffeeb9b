/*
 * Observes the artwork category list and drives the picker screen. On an error item type it shows
 * a toast with the message. If no categories are shown yet, it also puts the message's first line
 * in the action bar and shows a retry button. On success it replaces the adapter's categories and
 * attaches the tab mediator once. It then picks a page (by category id, else by stored position,
 * else the first) and moves the pager there.
 */
package app.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.artwork.ArtworkPageChangeListener;
import app.artwork.ContentAdapter;
import app.artwork.PurchaseClickListener;
import app.ui.FileUtilsKt;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.artwork.ArtworkCategory;
import com.privevel.winsome.baby.artwork.ArtworkCategoryList;

import databinding.ArtworkBinding;

import java.util.ArrayList;

/**
 * Observer of the artwork picker's category list (kind 2): a loaded list fills the pages and the
 * thumbnail tabs and selects the asked-for category; an error (400, 401, 404, 500) shows its
 * message and the retry button.
 */
public final class ArtworkListCallback implements Observer<ArtworkCategoryList> {
    public final int kind;
    public final ArtworkActivity activity;

    public ArtworkListCallback(int kind, ArtworkActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(ArtworkCategoryList list) {
        ArtworkBinding binding = activity.getBinding();
        ContentAdapter adapter = activity.artworkViewPagerAdapter;
        // The adapter's backing list is edited in place, so the adapter must be notified after the
        // change.
        ArrayList categories = (ArrayList) adapter.source;
        if (list.getItemType() != 200) {
            // A list already shown (the cached one) stays; the message still tells of the error.
            Toast.makeText(activity, list.getMessage(), Toast.LENGTH_LONG).show();
            if (categories.isEmpty()) {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    // Only the text before the first newline is used; for example,
                    // "Error\nInternal Server Error" gives the title "Error".
                    actionBar.setTitle(list.getMessage().split("\n")[0]);
                }
                binding.btnRetry.setVisibility(View.VISIBLE);
                binding.btnRetry.setOnClickListener(new PurchaseClickListener(activity, 1));
            }
            return;
        }
        binding.btnRetry.setVisibility(View.GONE);
        categories.clear();
        categories.addAll(list);
        adapter.notifyDataSetChanged();
        // The mediator is kept as a tag on the tab layout, so later reloads find it and do not
        // attach a second one.
        if (binding.tabLayout.getTag(R.id.tabLayout) == null) {
            // Each tab gets the thumbnail of the adapter's category at the same index as its page.
            TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPagerArtworks, (tab, index) -> setTabThumbnail(tab, adapter.getCategory(index)));
            binding.tabLayout.setTag(R.id.tabLayout, mediator);
            mediator.attach();
        }
        int position = -1;
        // A categoryId other than -1 takes priority over categoryPosition. The loop keeps the last
        // matching index, and if no id matches, position stays -1.
        if (activity.categoryId != -1) {
            for (int i = 0; i < categories.size(); i++) {
                if (((ArtworkCategory) categories.get(i)).getId() == activity.categoryId) {
                    position = i;
                }
            }
        } else if (activity.categoryPosition >= 0 && activity.categoryPosition < categories.size()) {
            position = activity.categoryPosition;
        }
        // Falls back to the first page when nothing matched. With an empty list, position stays -1
        // and the pager is not touched.
        if (position == -1 && !categories.isEmpty()) {
            position = 0;
        }
        if (position != -1 && position == binding.viewPagerArtworks.getCurrentItem()) {
            // the pager is on that page already, so no page event comes: apply its title and bar now
            new ArtworkPageChangeListener(activity).onPageSelected(position);
        } else if (position != -1) {
            // Passing false jumps straight to the chosen page without a smooth scroll.
            binding.viewPagerArtworks.setCurrentItem(position, false);
        }
    }

    /** The tab shows the category's thumbnail; StrokeWidthApplier outlines the selected one. */
    private void setTabThumbnail(TabLayout.Tab tab, ArtworkCategory category) {
        // Each tab gets a 40 dp square image inside its own ConstraintLayout, which is 80 px at
        // density 2.
        ConstraintLayout layout = new ConstraintLayout(activity);
        int size = FileUtilsKt.dpToPx(activity, 40);
        int padding = FileUtilsKt.dpToPx(activity, 2);
        ShapeableImageView image = new ShapeableImageView(activity);
        image.setPadding(padding, padding, padding, padding);
        image.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FF6200EE")));
        // The stroke colour is set but the width is 0, so no tab shows an outline until its width
        // is raised.
        image.setStrokeWidth(0.0f);
        image.setContentDescription(category.getTitle());
        layout.addView(image, new ConstraintLayout.LayoutParams(size, size));
        // Glide loads the thumbnail asynchronously, with the request tied to the image view.
        Glide.with(image).load(category.getThumb()).into(image);
        tab.setCustomView(layout);
    }
}
