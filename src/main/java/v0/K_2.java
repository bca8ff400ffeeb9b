/*
 * Maps ListAdapter's callbacks onto the short abstract methods. Items are plain Objects, and list
 * updates are diffed through the c_2 item callback. getItemViewType, onBindViewHolder and
 * onCreateViewHolder forward to e, n and o with the same arguments.
 */
package v0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

/**
 * ListAdapter under its short name, diffing with a c_2 item callback. Subclasses give n (bind)
 * and o (create) and may give e (view type); v reads an item.
 */
public abstract class K_2 extends ListAdapter<Object, q0_2> {

    public K_2(c_2 diffCallback) {
        // Only the item form of the callback is used here. The c_2 passed in must override d and
        // b; otherwise diffing throws UnsupportedOperationException.
        super(diffCallback.asItemCallback());
    }

    /**
     * Returns a single view type unless a subclass overrides it.
     */
    public int e(int position) {
        return 0;
    }

    public abstract void n(q0_2 holder, int position);

    public abstract q0_2 o(ViewGroup parent, int viewType);

    /**
     * Reads from the list last submitted to the adapter.
     */
    public final Object v(int position) {
        return getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public void onBindViewHolder(q0_2 holder, int position) {
        n(holder, position);
    }

    @Override
    public q0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return o(parent, viewType);
    }
}
