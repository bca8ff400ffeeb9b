/*
 * Extends RecyclerView with public bookkeeping objects created at construction: a ChildHelper over
 * this view, a Recycler, a State, two change flags, and LayoutCalls. LayoutCalls forwards item
 * add, remove, update and move notices to the current layout manager. holderOf maps a view back to
 * its holder through its layout params.
 */
package app.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with its bookkeeping in view: the children, the row cache, the layout state, the
 * items-added-or-removed and items-changed marks, and the layout manager calls.
 */
public class RecyclerHost extends RecyclerView {
    /**
     * Static, so the flag is shared by every instance.
     */
    public static boolean verboseLogging = false;
    public final ChildHelper childHelper = new ChildHelper(this);
    public final app.recycler.Recycler recycler = new app.recycler.Recycler();
    public final State state = new State();
    public boolean itemsAddedOrRemoved;
    public boolean itemsChanged;
    public final LayoutCalls layoutCalls = new LayoutCalls(this);

    public RecyclerHost(Context context) {
        super(context);
    }

    /** The holder of a row view, or null for a view that is no row. */
    public static app.recycler.ViewHolder holderOf(View view) {
        // A null view, or one whose params are not ItemLayoutParams, gives null instead of
        // throwing.
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).holder : null;
    }

    /** The layout state's structure mark. */
    public static final class State {
        public boolean structureChanged;
    }

    /** Hands adapter updates on to the layout manager. */
    public static final class LayoutCalls {
        public final RecyclerHost host;

        LayoutCalls(RecyclerHost host) {
            this.host = host;
        }

        public void onItemsAdded(int positionStart, int itemCount) {
            // Each forward is skipped while no layout manager is set, so notices sent before one
            // is attached are dropped.
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsAdded(host, positionStart, itemCount);
            }
        }

        public void onItemsRemoved(int positionStart, int itemCount) {
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsRemoved(host, positionStart, itemCount);
            }
        }

        /**
         * Unlike the other forwards, this one passes the caller's RecyclerView rather than the
         * host.
         */
        public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsUpdated(recyclerView, positionStart, itemCount);
            }
        }

        public void onItemsMoved(int from, int to) {
            if (host.getLayoutManager() != null) {
                // A move is always reported as a single item, with itemCount 1.
                host.getLayoutManager().onItemsMoved(host, from, to, 1);
            }
        }
    }
}
