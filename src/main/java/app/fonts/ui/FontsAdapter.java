/*
 * Serves two kinds of list from one adapter class; which constructor runs decides the kind and
 * records it in mode. Mode 0 shows a plain list of font items as text rows, and each bind starts a
 * FontLoadTask that fetches the typeface through the shared cache. Mode 1 shows paged store fonts
 * through an AsyncPagingDataDiffer that reports its changes back to this adapter, and binds a
 * thumbnail, a pro badge and a click handler into template rows. Counting, binding and holder
 * creation each branch on mode, so the Object fields must be cast to the types that mode stored.
 */
package app.fonts.ui;

import app.fonts.actions.FontDetailsCallback;

import U6.l_2;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.td;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.fonts.model.FontsItem;
import com.privevel.winsome.baby.fonts.model.Item;
import com.privevel.winsome.baby.fonts.views.ShapeableImageViewSquareWidth;


import kotlinx.coroutines.Dispatchers;


import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import v0.T_2;
import v0.q0_2;

import app.support.TypefaceCache;
import app.editor.ClickDispatcher;
import bindings.ButtonItemBinding;
import template.TemplateViewHolder;

public final class FontsAdapter extends T_2 {
    // Mode 0: font list, typefaces and font directory; mode 1: paged store list, callback and image loader
    public final Object content;
    public final Object source;
    public final Object resource;
    public final int mode;
    /**
     * In mode 0 this is the flag passed in, forwarded to each FontLoadTask as useAssets; in mode 1
     * it starts false and is set by allowStateRestoration.
     */
    public boolean ready;


    public FontsAdapter(TypefaceCache typefaceMap, List items, boolean ready, File fontDirectory) {
        super();
        this.mode = 0;
        V6.i_2.e("fontDirectory", fontDirectory);
        this.source = typefaceMap;
        this.content = items;
        this.ready = ready;
        this.resource = fontDirectory;
    }

    public FontsAdapter(FontDetailsCallback listener) {
        super();
        this.mode = 1;
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher workerDispatcher = Dispatchers.getDefault();
        V6.i_2.e("mainDispatcher", mainDispatcher);
        V6.i_2.e("workerDispatcher", workerDispatcher);
        // The update callback turns the differ's computed changes into this adapter's notify
        // calls; ITEM_DIFF is static, so it is already initialized when this runs.
        this.source = new AsyncPagingDataDiffer<FontsItem>(ITEM_DIFF, new AdapterListUpdateCallback(this), mainDispatcher, workerDispatcher);
        // Restoration waits for the first page, as a PagingDataAdapter's does.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        this.content = listener;
        this.resource = ImageLoader.getInstance();
    }

    /**
     * Switches from PREVENT to ALLOW at most once: ready blocks repeats, and an adapter whose
     * policy is already something other than PREVENT is left unchanged.
     */
    public static final void allowStateRestoration(FontsAdapter adapter) {
        if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !adapter.ready) {
            adapter.ready = true;
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
    }

    /**
     * Mode 1 returns -1 for every position; mode 0 and any other mode return the base class's
     * result.
     */
    @Override
    public long d(int position) {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                return super.d(position);
            }
            return -1L;
        }
        return super.d(position);
    }

    /**
     * Any mode other than 0 is treated as paged and casts source to the differ.
     */
    @Override
    public final int c() {
        int theCount;
        if (mode == 0) {
            return ((List) this.content).size();
        }
        // Mode 1 counts the pages the differ presents.
        theCount = ((AsyncPagingDataDiffer) this.source).getItemCount();
        return theCount;
    }

    @Override
    public final void n(q0_2 holder, int index) {
        int mode2 = this.mode;
        if (mode2 == 0) {
            FontItemViewHolder binding = (FontItemViewHolder) holder;
            // The single task parameter is the font name; the task joins it to the assets folder
            // or to the font directory.
            String[] params = new String[1];
            Item objFontItem = (Item) ((List) this.content).get(index);
            V6.i_2.e("item", objFontItem);
            ((MaterialTextView) binding.binding.view).setText(objFontItem.getTitle());
            // useAssets is read from the holder's adapter, which o sets to this adapter. For
            // example, a mode 0 adapter built with ready true loads fonts/<name> from assets.
            FontLoadTask task = new FontLoadTask(
                    binding.adapter,
                    objFontItem,
                    binding.adapter.ready,
                    (MaterialTextView) binding.binding.view
            );
            params[0] = objFontItem.getFontName();
            task.execute(params);
            return;
        }
        if (mode2 == 1) {
            TemplateViewHolder templateHolder = (TemplateViewHolder) holder;
            // Reading the item also tells the differ which page is in view.
            Object obj = ((AsyncPagingDataDiffer) this.source).getItem(index);
            FontsItem fontsItem = (FontsItem) obj;
            // A null item is a placeholder: the holder drops the thumbnail, badge and click of the
            // item it showed before.
            if (fontsItem != null) {
                final FontsAdapter objFontsAdapter = templateHolder.adapter;
                td binding = templateHolder.binding;
                View root = (ConstraintLayout) binding.x;
                // Pro badge is hidden once everything is unlocked
                int visibility;
                // Example: a pro item shows the badge unless app_preferences holds is_all_unlocked
                // as true, in which case it is hidden; a free item always hides it.
                if (fontsItem.getPro()) {
                    Context context = root.getContext();
                    visibility = View.VISIBLE;
                    // The preference is read on every bind, so a change shows up on rows bound
                    // afterwards.
                    if (context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        visibility = View.GONE;
                    }
                } else {
                    visibility = View.GONE;
                }
                ((Chip) binding.y).setVisibility(visibility);
                ((MaterialTextView) binding.A).setVisibility(View.GONE);
                ((ImageLoader) objFontsAdapter.resource).displayImage(fontsItem.getThumb(), (ShapeableImageViewSquareWidth) binding.z, ApplicationClass.imageOptions);
                // Each bind replaces the listener, so a recycled row never keeps the previous
                // item's click.
                root.setOnClickListener(new ClickDispatcher(objFontsAdapter, 5, fontsItem));
            } else {
                ((Chip) templateHolder.binding.y).setVisibility(View.GONE);
                ((ImageLoader) templateHolder.adapter.resource).displayImage(null, (ShapeableImageViewSquareWidth) templateHolder.binding.z, ApplicationClass.imageOptions);
                ((ConstraintLayout) templateHolder.binding.x).setOnClickListener(null);
            }
        }
    }

    @Override
    public final q0_2 o(ViewGroup parent, int i) {
        // Every mode other than 0 inflates the template row. Mode 0 inflates font_preview_row,
        // whose root is cast directly to MaterialTextView and so must be one.
        if (mode != 0) {
            td templateBinding = td.k(LayoutInflater.from(parent.getContext()), parent);
            return new TemplateViewHolder(this, templateBinding);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_preview_row, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView materialTextView = (MaterialTextView) view;
        ButtonItemBinding binding = new ButtonItemBinding(materialTextView, 10, materialTextView);
        return new FontItemViewHolder(this, binding);
    }


    /** Load states (CombinedLoadStates) go to the callback, the current state at once. */
    public void addLoadStateListener(kotlin.jvm.functions.Function1 callback) {
        ((AsyncPagingDataDiffer) this.source).addLoadStateListener(callback);
    }

    /** Retries the failed load (the footer's retry). */
    public void retry() {
        ((AsyncPagingDataDiffer) this.source).retry();
    }

    /** The diff of store fonts: same id, then equal. */
    public static final DiffUtil.ItemCallback<FontsItem> ITEM_DIFF = new DiffUtil.ItemCallback<FontsItem>() {
        @Override
        public boolean areItemsTheSame(FontsItem oldItem, FontsItem newItem) {
            // Matching ids let the differ treat a changed row as an update in place rather than a
            // removal plus an insertion.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(FontsItem oldItem, FontsItem newItem) {
            // When ids match but this returns false, the differ rebinds that row.
            return oldItem.equals(newItem);
        }
    };
}
