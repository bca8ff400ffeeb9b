/*
 * Holds a section header's single-child binding and the menu adapter it belongs to; the binding's
 * root becomes the holder's item view.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleChildBinding;
import app.menu.MenuAdapter;

/** A settings section header. */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final SingleChildBinding binding;

    public TextViewHolder(MenuAdapter adapter, SingleChildBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
