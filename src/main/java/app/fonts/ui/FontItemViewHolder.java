/*
 * Holds one font-preview row: the text view's binding, plus the adapter whose ready flag decides
 * where that row's font is loaded from.
 */
package app.fonts.ui;

import com.google.android.material.textview.MaterialTextView;

import bindings.ButtonItemBinding;
import v0.q0_2;

public final class FontItemViewHolder extends q0_2 {
    public final FontsAdapter adapter;
    public final ButtonItemBinding binding;

    public FontItemViewHolder(FontsAdapter fontsAdapter, ButtonItemBinding binding) {
        super((MaterialTextView) binding.root);
        this.adapter = fontsAdapter;
        this.binding = binding;
    }
}
