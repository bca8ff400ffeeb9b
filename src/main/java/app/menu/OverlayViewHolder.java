/*
 * Holds one overlay thumbnail row that MenuAdapter creates in mode 1, using the binding's primary
 * card as item view and keeping the adapter whose loader and selection bind reads.
 */
package app.menu;

import app.bridge.MultiRoleHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrator.lib.constant.views.CardViewHeight;

public final class OverlayViewHolder extends RecyclerView.ViewHolder {
    public final MultiRoleHolder binding;
    public final MenuAdapter adapter;

    public OverlayViewHolder(MenuAdapter adapter, MultiRoleHolder binding) {
        super((CardViewHeight) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
    }
}
