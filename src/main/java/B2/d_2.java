/*
 * Span lookup that hands each position's span size to the subclass's o and turns span index
 * caching on or off once, at construction.
 */
package B2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager.SpanSizeLookup picked by kind: subclasses give the span of a position in o.
 */
public abstract class d_2 extends GridLayoutManager.SpanSizeLookup {

    public final int kind;

    public d_2(int kind, boolean cacheSpanIndices) {
        this.kind = kind;
        setSpanIndexCacheEnabled(cacheSpanIndices);
    }

    public abstract int o(int position);

    @Override
    public int getSpanSize(int position) {
        return o(position);
    }
}
