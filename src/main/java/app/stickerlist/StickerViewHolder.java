/*
 * Passes the binding's root view to its base class as the row's view, and keeps the adapter and
 * the binding in final fields.
 */
package app.stickerlist;

import app.artwork.ContentAdapter;
import app.stickerbinding.StickerBinding;

import v0.q0_2;

/**
 * One row of the editor's layer list (ContentAdapter type 4).
 */
public final class StickerViewHolder extends q0_2 {
    public final ContentAdapter adapter;
    public final StickerBinding binding;

    public StickerViewHolder(ContentAdapter adapter, StickerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
