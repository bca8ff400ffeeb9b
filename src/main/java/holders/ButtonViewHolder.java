/*
 * Holds a settings button row's binding and the menu adapter it belongs to; the row's root view
 * becomes the holder's item view.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuAdapter;

import bindings.ButtonItemBinding;

/** A settings button row. */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final ButtonItemBinding binding;

    public ButtonViewHolder(MenuAdapter adapter, ButtonItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
