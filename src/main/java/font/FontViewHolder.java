/*
 * Pairs a recycler holder with its row binding; the holder's item view is the row's root.
 */
package font;

import v0.q0_2;

/** The holder of a font panel row. */
public final class FontViewHolder extends q0_2 {
    public final FontRowBinding binding;

    public FontViewHolder(FontRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
