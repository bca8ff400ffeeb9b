/*
 * Wraps one category row for ContentAdapter: the binding's ConstraintLayout root becomes the item
 * view, and the adapter that created it is kept so that bind code can read the adapter's fields.
 */
package app.artwork;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SingleChildBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final SingleChildBinding binding;
    public final ContentAdapter adapter;

    public CategoryViewHolder(ContentAdapter contentAdapter, SingleChildBinding binding) {
            super((ConstraintLayout) binding.root);
            this.adapter = contentAdapter;
            this.binding = binding;
    }
}
