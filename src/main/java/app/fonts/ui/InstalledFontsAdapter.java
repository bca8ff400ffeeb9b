/*
 * Backs a RecyclerView of installed fonts. It keeps its own items list and picks a layout from
 * each item's type: -1 gives the default-font row, any other type a grid row whose holder also
 * receives this adapter. updateItems diffs the current list against a new one, copies the new
 * contents in, then dispatches the changes. getNextItemOrder returns one more than the largest
 * order present.
 */
package app.fonts.ui;

import app.dispatch.FontGridBinding;
import app.support.TypefaceCache;

import shared.AppContext;

import androidx.viewbinding.ViewBindings;

import V6.i_2;

import binding.FontItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import v0.T_2;
import v0.q0_2;
import v0.c_2;

public final class InstalledFontsAdapter extends T_2 {
    public final TypefaceCache listener;
    public final File fontDirectory;
    public final AppContext previewLoader;
    /**
     * Holds items itself as its old list, not a copy, so each diff starts from what the adapter
     * currently shows.
     */
    public final FontDiffCallback diffCallback;
    public final ArrayList items;
    public boolean dirty;

    public InstalledFontsAdapter(TypefaceCache listener, 
                                 File fontDirectory, 
                                 AppContext previewLoader) {
        super();
        i_2.e("fontDirectory", fontDirectory);

        this.listener = listener;
        this.fontDirectory = fontDirectory;
        this.previewLoader = previewLoader;
        this.items = new ArrayList();
        this.diffCallback = new FontDiffCallback(this.items, new ArrayList());
    }

    @Override
    public final int c() {
        return items.size();
    }

    @Override
    public final int e(int position) {
        // The item's type becomes the viewType later passed to o.
        return ((InstalledFontsItem) items.get(position)).getItemType();
    }

    @Override
    public final void n(q0_2 holder, int position) {
        BaseFontViewHolder viewHolder = (BaseFontViewHolder) holder;
        InstalledFontsItem item = (InstalledFontsItem) items.get(position);

        i_2.b(item);

        viewHolder.bindItem(item);
    }

    @Override
    public final q0_2 o(ViewGroup parent, int viewType) {

        // Type -1 uses the plain font row binding; every other value inflates the grid layout.
        if (viewType == -1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FontItemBinding binding = FontItemBinding.inflate(inflater, parent);

            return new DefaultFontViewHolder(binding);
        }
        else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View rootView = inflater.inflate(R.layout.font_grid_item, parent, false);
            // id always names the view being looked up, so if a lookup fails the error below
            // reports the first missing child.
            int id = R.id.btnMore;
            MaterialCardView btnMore = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.btnMore);
            if (btnMore != null) {
                id = R.id.imageView1;
                AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView1);
                if (imageView1 != null) {
                    id = R.id.imageView2;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                    if (imageView2 != null) {
                        id = R.id.imageView3;
                        AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
                        if (imageView3 != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                            if (recyclerView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                FontGridBinding binding = new FontGridBinding(constraintLayout, imageView1, imageView2, imageView3, recyclerView, 4);

                                // The grid holder gets the adapter as well as its binding.
                                return new InstalledFontViewHolder(this, binding);
                            }
                        }
                    }
                }
            }

            // Reached only when a required child is absent; for example if imageView2 is missing,
            // id is still R.id.imageView2 and its resource name ends up in the message.
            String resourceName = rootView.getResources().getResourceName(id);
            String concatenatedString = "Missing required view with ID: ".concat(resourceName);

            throw new NullPointerException(concatenatedString);
        }
    }

    // One past the highest item order, or 1 when the list is empty.
    public final long getNextItemOrder() {
        // Scans every entry for the maximum instead of taking the last one, because items need not
        // be sorted by order; for example orders 3, 7, 5 give 8.
        if (items.size() > 0) {
            Iterator iterator = items.iterator();

            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            } else {
                InstalledFontsItem item = (InstalledFontsItem) iterator.next();
                long initialOrder = item.getItemOrder();

                while (iterator.hasNext()) {
                    item = (InstalledFontsItem) iterator.next();
                    long currentOrder = item.getItemOrder();

                    if (initialOrder < currentOrder) {
                        initialOrder = currentOrder;
                    }
                }

                return initialOrder + 1L;
            }
        } else {
            return items.size() + 1L;
        }
    }

    public final void updateItems(List newItems) {
        i_2.e("mList", newItems);

        // Set first so the diff compares the unchanged items, still the old side, against the
        // incoming list.
        diffCallback.newItems = newItems;

        // Computed before items is touched, because the callback reads items as its old list;
        // clearing first would diff an empty list and lose every move and change.
        DiffUtil.DiffResult diffResult = c_2.e(diffCallback);

        // Copied into items rather than aliased, so later edits to the caller's list do not change
        // what the adapter shows.
        items.clear();
        items.addAll(newItems);

        // Dispatched only after the copy, so rows rebound because of these notifications read the
        // new contents through c, e and n.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
