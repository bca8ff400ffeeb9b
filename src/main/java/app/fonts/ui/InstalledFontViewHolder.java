/*
 * Binds one installed-font group row: a visibility toggle, a remove button for groups that were
 * not bundled, a drag handle and a nested vertical list of that group's fonts. The constructor
 * sets the three icons once. bindItem rewires the listeners and builds a new nested FontsAdapter
 * on every bind. The group's internal flag becomes that adapter's ready flag, so bundled groups
 * load fonts from assets and the others load them from the font directory.
 */
package app.fonts.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import java.util.List;

import app.artwork.ItemClickListener;
import app.dispatch.FontGridBinding;
import app.editor.ClickDispatcher;
import app.support.AppUtils;

public final class InstalledFontViewHolder extends BaseFontViewHolder {
    public final InstalledFontsAdapter adapter;
    public final FontGridBinding binding;

    public InstalledFontViewHolder(InstalledFontsAdapter installedFontsAdapter, FontGridBinding fontGridBinding) {
        super(fontGridBinding.root);
        this.adapter = installedFontsAdapter;
        this.binding = fontGridBinding;
        ((AppCompatImageView) fontGridBinding.dragHandle).setImageResource(R.drawable.font_ic_drag);
        ((AppCompatImageView) fontGridBinding.visibilityButton).setImageResource(R.drawable.font_ic_visibility);
        AppUtils.loadImageResource((AppCompatImageView) fontGridBinding.removeButton, R.drawable.font_ic_remove);
    }


    @Override
    public final void bindItem(InstalledFontsItem installedFontsItem) {
        FontGridBinding fontGridBinding = this.binding;
        View visibilityButton = (AppCompatImageView) fontGridBinding.visibilityButton;
        View removeButton = (AppCompatImageView) fontGridBinding.removeButton;
        visibilityButton.setSelected(installedFontsItem.isVisible());
        visibilityButton.setOnClickListener(new ItemClickListener(this, installedFontsItem, this.adapter, 1));
        // Only fonts that were not bundled with the app can be removed
        if (!installedFontsItem.isInternal()) {
            removeButton.setVisibility(View.VISIBLE);
            removeButton.setOnClickListener(new ClickDispatcher(this.adapter, 2, installedFontsItem));
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            removeButton.setVisibility(View.INVISIBLE);
        }
        RecyclerView itemsRecycler = (RecyclerView) fontGridBinding.recyclerView;
        itemsRecycler.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        itemsRecycler.setLayoutManager(new LinearLayoutManager(itemsRecycler.getContext(), 1, false));
        List<?> items = installedFontsItem.getItems();
        // With no items the nested list is emptied, so a reused holder shows none of its previous
        // item's fonts.
        if (items != null) {
            // adapter.listener fills the nested adapter's TypefaceCache parameter, so every group
            // shares one cache.
            itemsRecycler.setAdapter(new FontsAdapter(
                    adapter.listener,
                    items,
                    installedFontsItem.isInternal(),
                    adapter.fontDirectory
            ));
        } else {
            itemsRecycler.setAdapter(null);
        }

        ((AppCompatImageView) fontGridBinding.dragHandle).setOnTouchListener(new ItemTouchListener(this.adapter, 0, this));
    }
}
