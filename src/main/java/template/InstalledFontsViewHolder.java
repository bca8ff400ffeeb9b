/*
 * Binds a placeholder row by hiding the binding's action button and title and showing its progress
 * view; the item passed in is never read. Setting all three visibilities on every bind keeps the
 * row correct whatever state the reused views were left in.
 */
package template;

import android.view.View;

import binding.FontItemBinding;

import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;

/**
 * The store grid's placeholder row (item type -1), shown while the category list is empty: the
 * spinner alone, without message or button.
 */
public final class InstalledFontsViewHolder extends ItemViewHolder {
    public final FontItemBinding binding;

    public InstalledFontsViewHolder(FontItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override // template.ItemViewHolder
    public final void bind(FontCategoriesItem fontCategoriesItem) {
        this.binding.actionButton.setVisibility(View.GONE);
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.progress.setVisibility(View.VISIBLE);
    }
}
