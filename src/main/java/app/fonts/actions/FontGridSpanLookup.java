package app.fonts.actions;

import B2.d_2;
import template.ContentAdapter;

/**
 * Span sizes for a grid of spanCount spans. A position whose view type is non-zero takes the
 * full row, and zero takes a single span.
 */
public final class FontGridSpanLookup extends d_2 {
    public final int spanCount;
    public final ContentAdapter spanSource;

    public FontGridSpanLookup(ContentAdapter spanSource, int spanCount) {
        super(8, false);
        this.spanSource = spanSource;
        this.spanCount = spanCount;
    }

    @Override
    public final int o(int i) {
        if (this.spanSource.getItemViewType(i) != 0) {
            return this.spanCount;
        }
        return 1;
    }
}
