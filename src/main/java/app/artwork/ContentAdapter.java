/*
 * A single RecyclerView adapter serves five lists, chosen by viewType: artwork thumbnails (0),
 * artwork categories (1), templates (2), home sections (3) and editor stickers (4). Each
 * constructor fixes viewType and fills the three Object fields, whose meaning changes with it.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on the same value, so a holder
 * created for one viewType is always the type that bind casts to. Holders keep a reference back to
 * this adapter so that bind can reach its activity, loader or shared view pool. Category and
 * home-section rows host nested RecyclerViews whose adapters are built during each bind.
 */
package app.artwork;

import kotlin.math.MathKt;

import app.dispatch.FontGridBinding;

import app.editor.ActivityHolder;
import app.editor.ClickDispatcher;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.artwork.ArtworkCategory;
import com.privevel.winsome.baby.artwork.ArtworkNew;
import com.privevel.winsome.baby.fonts.views.ShapeableImageViewSquareWidth;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.home.model.Artwork;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.nshmura.snappysmoothscroller.SnappyGridLayoutManager;
import com.nshmura.snappysmoothscroller.SnappyLinearLayoutManager;

import app.bridge.MultiRoleHolder;
import app.support.AppUtils;
import app.fonts.ui.ItemTouchListener;
import app.ui.FileUtilsKt;
import app.sticker2.BitmapSticker;
import app.sticker2.Sticker;
import app.sticker2.TextSticker;
import home.adapter.CategoryHolder;
import home.adapter.ItemAdapter;
import home.adapter.TemplateItemHolder;
import androidx.viewbinding.ViewBindings;
import app.internal.Intrinsics;
import com.privevel.winsome.baby.databinding.ItemProductBinding;
import app.binding.ArtworkItemBinding;
import app.binding.SingleChildBinding;
import app.stickerlist.StickerViewHolder;
import app.stickerlist.StickerActionListener;
import app.stickerbinding.StickerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the item list for viewTypes 0, 1 and 2, and the HomeActivity (3) or MainActivity (4)
     * for the others. It is not final, so the category list can be replaced after construction.
     */
    public Object source;
    /**
     * For viewType 0 this is the image loader, for 1 and 3 a RecycledViewPool given to every
     * nested RecyclerView so their rows can share holders, for 2 the HomeActivity and for 4 the
     * ActivityHolder.
     */
    public final Object shared;
    /**
     * Holds the list for viewTypes 3 and 4; for 0 and 1 it holds the ArtworkActivity that nested
     * adapters receive, and for 2 the ratio string.
     */
    public Object items;
    // 0 artwork items, 1 artwork categories, 2 templates, 3 home artwork sections, other: editor stickers
    public final int viewType;

    /**
     * Builds the grid of artwork thumbnails for one category; the nested grids created in viewType
     * 1 binding use this constructor.
     */
    public ContentAdapter(ArrayList list, ArtworkActivity activity) {
            this.viewType = 0;
            Intrinsics.checkNotNullParameter("list", list);
            this.source = list;
            this.items = activity;
            this.shared = MultiRoleHolder.getInstance();
    }
    
        /**
         * Lists templates; the list holds the TemplateItem rows that onBindViewHolder reads by
         * position.
         */
        public ContentAdapter(List list, String ratio, HomeActivity activity) {
            this.viewType = 2;
            Intrinsics.checkNotNullParameter("list", list);
            Intrinsics.checkNotNullParameter("ratio", ratio);
            this.source = list;
            this.items = ratio;
            this.shared = activity;
        }
     /**
      * Home sections start with an empty Artwork list in items; the pool created here is shared by
      * the inner list of every section.
      */
     public ContentAdapter(Context context, HomeActivity activity) {
        this.viewType = 3;
        this.source = activity;
        ArrayList list = new ArrayList();
        this.items = list;
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        this.shared = pool;
    }
        /**
         * Lists sticker layers for the editor; viewType 4 falls through to the default branch of
         * each switch.
         */
        public ContentAdapter(MainActivity activity, List list, ActivityHolder holder) {
            this.viewType = 4;
            this.source = activity;
            this.items = list;
            this.shared = holder;
        }
         /**
          * The category adapter starts with an empty source, so getItemCount returns 0 until a
          * list of ArtworkCategory is placed there.
          */
         public ContentAdapter(Context context, ArtworkActivity activity) {
       this.viewType = 1;
        this.items = activity;
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        this.shared = pool;

        ArrayList list = new ArrayList();
        this.source = list;
    }


    @Override
    public final int getItemCount() {
        // The counted list lives in source for viewTypes 0 to 2 and in items for the rest,
        // matching where each constructor stored it.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.source).size();
            case 1:
                return ((ArrayList) this.source).size();
            case 2:
                return ((List) this.source).size();
            case 3:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each branch casts the holder to the type that the same viewType produced in
        // onCreateViewHolder; a mismatch throws ClassCastException.
        switch (this.viewType) {
            case 0:
                ArtworkItemViewHolder artworkItemViewHolder = (ArtworkItemViewHolder) viewHolder;
                // Reads the ArtworkNew at this position, loads its thumbnail through the loader
                // kept in the owner's shared field, then sets a click listener that carries the
                // item.
                Object obj = ((ArrayList) this.source).get(i);
                Intrinsics.checkNotNullExpressionValue("get(...)", obj);
                ArtworkNew artworkNew = (ArtworkNew) obj;
                ((MultiRoleHolder) artworkItemViewHolder.owner.shared).loadImage(artworkNew.getThumb(), (ShapeableImageViewSquareWidth) artworkItemViewHolder.binding.image, ApplicationClass.artworkThumbOptions);

                ((ConstraintLayout) artworkItemViewHolder.binding.root).setOnClickListener(new ItemClickListener(artworkItemViewHolder, artworkItemViewHolder.owner, artworkNew, 0));
                return;
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                Object obj2 = ((ArrayList) this.source).get(i);
                Intrinsics.checkNotNullExpressionValue("get(...)", obj2);
                ArtworkCategory artworkCategory = (ArtworkCategory) obj2;
                // Each bind rebuilds the nested grid: the column count comes from
                // getGridColumnCount for the current context, and a new viewType 0 adapter wraps
                // the category's items together with the same ArtworkActivity.
                RecyclerView recyclerView = (RecyclerView) categoryViewHolder.binding.recycler;
                recyclerView.getContext();
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                recyclerView.setLayoutManager(new GridLayoutManager(context, FileUtilsKt.getGridColumnCount(context)));
                ContentAdapter contentAdapter = new ContentAdapter(artworkCategory.getItems(), (ArtworkActivity) categoryViewHolder.adapter.items);
                recyclerView.setAdapter(contentAdapter);
                recyclerView.setHasFixedSize(true);
                // All category grids use the parent's single pool, so nested grids can reuse
                // thumbnail holders while the outer list scrolls.
                recyclerView.setRecycledViewPool((RecyclerView.RecycledViewPool) categoryViewHolder.adapter.shared);
                // Removing the item animator turns off animation of nested updates; the check
                // skips the call when no animator is set.
                if (recyclerView.getItemAnimator() != null) {
                    recyclerView.setItemAnimator(null);
                    return;
                }
                return;
            case 2:
                CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
                TemplateItem templateItem = (TemplateItem) ((List) this.source).get(i);
                Intrinsics.checkNotNullParameter("item", templateItem);
                // Loads the thumbnail with the template options. The badge is VISIBLE (0) only for
                // a pro item while the private preference is_all_unlocked is false, which is its
                // default; otherwise it is GONE (8).
                MultiRoleHolder.getInstance().loadImage(templateItem.getThumb(), (ShapeableImageView) categoryHolder.binding.image, ApplicationClass.templateThumbOptions);
                ((Chip) categoryHolder.binding.badge).setVisibility(templateItem.getPro() ? (((ConstraintLayout) categoryHolder.binding.root).getContext().getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false) ? 8 : 0) : 8);
                ((ShapeableImageView) categoryHolder.binding.image).setOnClickListener(new ClickDispatcher(categoryHolder.item, 10, templateItem));
                return;
            case 3:
                TemplateItemHolder templateItemHolder = (TemplateItemHolder) viewHolder;
                // Each home section binds its title and subtitle, a nested list and a button that
                // dispatches code 11 with the whole Artwork.
                Artwork artwork = (Artwork) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter("result", artwork);
                ((MaterialTextView) templateItemHolder.binding.title).setText(artwork.getTitle());
                ((MaterialTextView) templateItemHolder.binding.subtitle).setText(artwork.getSubTitle());
                RecyclerView recyclerView2 = (RecyclerView) templateItemHolder.binding.recycler;
                RecyclerView.RecycledViewPool sharedViewPool = (RecyclerView.RecycledViewPool) templateItemHolder.adapter.shared;
                LinearLayoutManager linearLayoutManager;
                // More than 8 items gives a snapping grid whose constructor value comes from size
                // / 8. For example, 20 items pass 2.5f to roundToInt. With 8 or fewer items it is a
                // single snapping linear row.
                if (artwork.getItems().size() > 8) {
                    recyclerView2.getContext();
                    // For example, 9 items give 1.125f, which rounds to 1, and 12 items give 1.5f,
                    // which rounds to 2; both snapping managers get a DecelerateInterpolator.
                    SnappyGridLayoutManager snappyGridLayoutManager = new SnappyGridLayoutManager(MathKt.roundToInt(((float) artwork.getItems().size()) / 8.0f));
                    linearLayoutManager = snappyGridLayoutManager;
                    snappyGridLayoutManager.M.b = 3;
                    snappyGridLayoutManager.M.f = new DecelerateInterpolator();
                    recyclerView2.setRecycledViewPool(sharedViewPool);
                } else {
                    recyclerView2.getContext();
                    SnappyLinearLayoutManager snappyLinearLayoutManager = new SnappyLinearLayoutManager();
                    linearLayoutManager = snappyLinearLayoutManager;
                    snappyLinearLayoutManager.E.b = 3;
                    snappyLinearLayoutManager.E.f = new DecelerateInterpolator();
                    recyclerView2.setRecycledViewPool(sharedViewPool);
                }
                recyclerView2.setLayoutManager(linearLayoutManager);
                // The inner ItemAdapter receives the section's items, its ratio and the
                // HomeActivity stored in this adapter's source.
                ItemAdapter itemAdapter = new ItemAdapter(artwork.getItems(), artwork.getRatio(), (HomeActivity) templateItemHolder.adapter.source, 0);
                recyclerView2.setAdapter(itemAdapter);
                recyclerView2.setHasFixedSize(true);
                // The pool is set again after the adapter is attached, so each section list ends
                // on the shared pool whichever branch ran.
                recyclerView2.setRecycledViewPool(sharedViewPool);
                if (recyclerView2.getItemAnimator() != null) {
                    recyclerView2.setItemAnimator(null);
                }
                ((MaterialButton) templateItemHolder.binding.button).setOnClickListener(new ClickDispatcher(templateItemHolder.adapter, 11, artwork));

                return;
            default:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
                // A sticker row shows either text or an image, depending on the sticker's
                // subclass.
                Sticker sticker = (Sticker) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter("item", sticker);
                StickerBinding stickerBinding = stickerViewHolder.binding;
                AppCompatImageView appCompatImageView = stickerBinding.deleteButton;
                AppCompatImageView appCompatImageView2 = stickerBinding.lockIcon;
                AppCompatImageView appCompatImageView3 = stickerBinding.imageView;
                MaterialTextView materialTextView = stickerBinding.textView;

                ContentAdapter adapter = stickerViewHolder.adapter;
                // The delete button dispatches code 14 with the holder and this adapter.
                appCompatImageView.setOnClickListener(new ClickDispatcher(stickerViewHolder, 14, adapter));

                // A TextSticker hides the image (GONE) and shows its text with the sticker's
                // typeface and color; Color.parseColor throws IllegalArgumentException when
                // colorHex cannot be parsed.
                if (sticker instanceof TextSticker) {
                    appCompatImageView3.setVisibility(8);
                    materialTextView.setVisibility(0);
                    TextSticker textSticker = (TextSticker) sticker;
                    materialTextView.setText(textSticker.text);
                    materialTextView.setTypeface(textSticker.typeface);
                    materialTextView.setTextColor(Color.parseColor(textSticker.colorHex));
                    // Alpha is stored as 0 to 255 and maps to 0 to 1; for example, 128 gives about
                    // 0.502.
                    materialTextView.setAlpha((((float) textSticker.alpha) * 1.0f) / 255.0f);
                } else if (sticker instanceof BitmapSticker) {
                    materialTextView.setVisibility(8);
                    appCompatImageView3.setVisibility(0);
                    BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                    AppUtils.loadImageFile(appCompatImageView3, new File(bitmapSticker.path));
                    appCompatImageView3.setColorFilter(bitmapSticker.colorFilter);
                    appCompatImageView3.setAlpha((((float) bitmapSticker.alpha) * 1.0f) / 255.0f);
                }

                // A locked sticker's delete button is INVISIBLE (4), which keeps its space in the
                // layout; an unlocked one is shown (0).
                stickerBinding.deleteButton.setVisibility(sticker.isLocked() ? 4 : 0);

                // lock / unlock drawables
                appCompatImageView2.setImageResource(sticker.isLocked() ? R.drawable.ic_layer_locked : R.drawable.ic_layer_unlocked);

                // The lock icon and the card both get a StickerActionListener, told apart by
                // argument order; the touch area gets an ItemTouchListener built with 1.
                appCompatImageView2.setOnClickListener(new StickerActionListener(sticker, adapter, stickerViewHolder));

                ((MaterialCardView) stickerBinding.cardView).setOnClickListener(new StickerActionListener(stickerViewHolder, sticker, adapter));

                stickerBinding.touchArea.setOnTouchListener(new ItemTouchListener(stickerViewHolder, 1, adapter));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflation mirrors the switch in onBindViewHolder, so each viewType produces the holder
        // that bind casts to.
        switch (this.viewType) {
            case 0:
                // Inflates the item layout without attaching it and requires its image child; if
                // that child is missing, a NullPointerException names the resource id.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558444, viewGroup, false);
                int i2 = 2131362118;
                ShapeableImageViewSquareWidth shapeableImageViewSquareWidth = (ShapeableImageViewSquareWidth) ViewBindings.findChildViewById(inflate, i2);
                if (shapeableImageViewSquareWidth != null) {
                    return new ArtworkItemViewHolder(this, new ArtworkItemBinding((ConstraintLayout) inflate, 9, shapeableImageViewSquareWidth));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // A category row requires a RecyclerView child, which is wrapped in a
                // SingleChildBinding for CategoryViewHolder.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558446, viewGroup, false);
                int i3 = 2131362355;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, i3);
                if (recyclerView != null) {
                    return new CategoryViewHolder(this, new SingleChildBinding((ConstraintLayout) inflate2, 10, recyclerView));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                // Template and home-section rows use generated bindings inflated against
                // viewGroup.
                return new CategoryHolder(this, ItemProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 3:
                return new TemplateItemHolder(this, FontGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                // A sticker row looks up six children in turn; i4 always holds the id being looked
                // up, so the exception after a failed lookup names the first missing view.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558458, viewGroup, false);
                int i4 = 2131362083;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i4);
                if (appCompatImageView != null) {
                    i4 = 2131362118;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i4);
                    if (appCompatImageView2 != null) {
                        i4 = 2131362104;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i4);
                        if (appCompatImageView3 != null) {
                            i4 = 2131362109;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i4);
                            if (appCompatImageView4 != null) {
                                i4 = 2131362206;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate3, i4);
                                if (materialCardView != null) {
                                    i4 = 2131362476;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate3, i4);
                                    if (materialTextView != null) {
                                        return new StickerViewHolder(this, new StickerBinding((ConstraintLayout) inflate3, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, materialCardView, materialTextView));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
        }
    }

    /**
     * Returns the category at position i; it expects source to be the ArrayList of ArtworkCategory
     * that viewType 1 uses.
     */
    public ArtworkCategory getCategory(int i) {
        Object obj = ((ArrayList) this.source).get(i);
        Intrinsics.checkNotNullExpressionValue("get(...)", obj);
        return (ArtworkCategory) obj;
    }
}
