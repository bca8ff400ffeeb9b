/*
 * Holds one filter-preset thumbnail row that MenuAdapter creates in mode 0, keeping the card
 * binding and the adapter whose bitmap and selection the bind step reads.
 */
package app.menu;

import app.bridge.MultiRoleHolder;

import v0.q0_2;

import com.lanrator.lib.constant.views.CardViewHeight;

public final class ImageViewHolder extends q0_2 {
    public final MultiRoleHolder binding;
    public final MenuAdapter adapter;

    public ImageViewHolder(MenuAdapter adapter, MultiRoleHolder binding) {
        super((CardViewHeight) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
    }
}
