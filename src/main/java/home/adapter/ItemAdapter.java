/*
 * Fills the cells inside one home section from a fixed list given at construction: artwork items
 * when type is 0, frame items for any other type. o builds a ProductHolder or BadgeHolder around
 * the same product layout, and n casts the holder back to the matching class. n then loads the
 * thumbnail through the shared MultiRoleHolder instance, shows the pro badge only for locked pro
 * items and wires the image tap to a ClickDispatcher. The list's entries must match the
 * constructor's type, because both methods cast on it.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.home.model.ArtworkItem;
import com.privevel.winsome.baby.home.model.FrameItem;

import java.util.List;

import com.privevel.winsome.baby.databinding.ItemProductBinding;
import app.bridge.MultiRoleHolder;
import app.editor.ClickDispatcher;
import V6.i_2;
import v0.T_2;
import v0.q0_2;

public final class ItemAdapter extends T_2 {
    public final Object activity;
    /**
     * Obtained once from MultiRoleHolder.getInstance() and reached by every bind through the
     * holder's adapter reference.
     */
    public final MultiRoleHolder imageLoader;
    /**
     * The caller's list itself, not a copy: c returns its size and n indexes it by position.
     */
    public final List items;
    public final String ratio;
    /**
     * 0 binds ArtworkItem entries, with tap code 8. Any other value binds FrameItem entries, with
     * tap code 9. SectionAdapter passes 1.
     */
    public final int type;

    public ItemAdapter(List list, String str, HomeActivity homeActivity, int i) {
        this.type = i;
        this.items = list;
        this.ratio = str;
        this.activity = homeActivity;
        this.imageLoader = MultiRoleHolder.getInstance();
    }

    @Override
    public final int c() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void n(q0_2 viewHolder, int i) {
        switch (this.type) {
            case 0: {
                ProductHolder productHolder = (ProductHolder) viewHolder;
                ArtworkItem artworkItem = (ArtworkItem) this.items.get(i);
                i_2.e("item", artworkItem);
                // The holder's own adapter reference supplies the image loader and becomes the tap
                // target.
                ItemAdapter adapter = productHolder.item;
                adapter.imageLoader.loadImage(artworkItem.getThumb(), (ShapeableImageView) productHolder.binding.image, ApplicationClass.imageLoadOptions);
                ((MaterialTextView) productHolder.binding.title).setText(artworkItem.getTitle());
                ((MaterialTextView) productHolder.binding.title).setVisibility(View.VISIBLE);
                // The pro badge shows only while not everything is unlocked.
                int badgeVisibility = 0;
                // Worked cases: a pro item with is_all_unlocked true gives 8 (GONE); a pro item
                // with the flag false or absent keeps 0 (VISIBLE); a non-pro item gives 8.
                if (artworkItem.getPro()) {
                    Context context = ((ConstraintLayout) productHolder.binding.root).getContext();
                    i_2.d("getContext(...)", context);
                    // The unlock flag is read from shared preferences on every bind, so a change
                    // to it takes effect as rows are rebound.
                    if (context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        badgeVisibility = 8;
                    }
                } else {
                    badgeVisibility = 8;
                }
                ((Chip) productHolder.binding.badge).setVisibility(badgeVisibility);
                ((ShapeableImageView) productHolder.binding.image).setOnClickListener(new ClickDispatcher(adapter, 8, artworkItem));
                return;
            }
            default: {
                BadgeHolder badgeHolder = (BadgeHolder) viewHolder;
                FrameItem frameItem = (FrameItem) this.items.get(i);
                i_2.e("item", frameItem);
                ItemAdapter adapter = badgeHolder.item;
                adapter.imageLoader.loadImage(frameItem.getThumb(), (ShapeableImageView) badgeHolder.binding.image, ApplicationClass.imageLoadOptions);
                // Same badge rule as the artwork branch, with the visible default set inside the
                // pro check.
                int badgeVisibility;
                if (frameItem.getPro()) {
                    Context context = ((ConstraintLayout) badgeHolder.binding.root).getContext();
                    i_2.d("getContext(...)", context);
                    badgeVisibility = 0;
                    if (context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        badgeVisibility = 8;
                    }
                } else {
                    badgeVisibility = 8;
                }
                ((Chip) badgeHolder.binding.badge).setVisibility(badgeVisibility);
                ((ShapeableImageView) badgeHolder.binding.image).setOnClickListener(new ClickDispatcher(adapter, 9, frameItem));
                return;
            }
        }
    }

    @Override
    public final q0_2 o(ViewGroup viewGroup, int i) {
        // The holder class chosen here must match the cast n makes for the same type, or binding
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                // Both holder kinds inflate the same ItemProductBinding layout; only the holder class
                // differs by type.
                return new ProductHolder(this, ItemProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                return new BadgeHolder(this, ItemProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
