/*
 * Wraps one set of overridable methods as either of DiffUtil's two callback types. Each asX method
 * returns a new anonymous adapter that calls back into this object on every query, so later state
 * changes are seen. Every method used by the chosen role must be overridden, since the defaults
 * throw.
 */
package v0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The two diff callbacks under one name. As a DiffUtil.Callback a subclass gives k (old size),
 * j (new size), c (same item) and a (same contents) and e computes the diff; as a
 * DiffUtil.ItemCallback it gives d (same item) and b (same contents), used by K_2.
 */
public abstract class c_2 {

    public c_2() {
    }

    /**
     * The default throws, so any subclass used through asCallback must override a, c, j and k.
     */
    public boolean a(int oldItemPosition, int newItemPosition) {
        throw new UnsupportedOperationException();
    }

    /**
     * The default throws; K_2 needs b and d overridden, because it diffs through asItemCallback.
     */
    public boolean b(Object oldItem, Object newItem) {
        throw new UnsupportedOperationException();
    }

    public boolean c(int oldItemPosition, int newItemPosition) {
        throw new UnsupportedOperationException();
    }

    public boolean d(Object oldItem, Object newItem) {
        throw new UnsupportedOperationException();
    }

    public int j() {
        throw new UnsupportedOperationException();
    }

    public int k() {
        throw new UnsupportedOperationException();
    }

    /**
     * Computes the diff on the calling thread, comparing k() old positions against j() new ones.
     * DiffUtil.calculateDiff with one argument also detects moved items, which costs more on long
     * lists.
     */
    public static DiffUtil.DiffResult e(c_2 callback) {
        return DiffUtil.calculateDiff(callback.asCallback());
    }

    /**
     * k maps to the old size and j to the new size. Swapping them would invert every reported
     * insert and remove.
     */
    public final DiffUtil.Callback asCallback() {
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return k();
            }

            @Override
            public int getNewListSize() {
                return j();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return c(oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return a(oldItemPosition, newItemPosition);
            }
        };
    }

    /**
     * Items are compared by identity through d first; b is asked only for pairs that d called the
     * same item.
     */
    public final DiffUtil.ItemCallback<Object> asItemCallback() {
        return new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return d(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return b(oldItem, newItem);
            }
        };
    }
}
