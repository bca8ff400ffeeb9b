package app.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with its bookkeeping in view: B the children, y the row cache, D0 the layout
 * state, G0/H0 the items-added-or-removed and items-changed marks, J_3 the layout manager calls.
 */
public class RecyclerHost extends RecyclerView {
    public static boolean X0 = false;
    public final ChildHelper B = new ChildHelper(this);
    public final app.recycler.Recycler y = new app.recycler.Recycler();
    public final State D0 = new State();
    public boolean G0;
    public boolean H0;
    public final LayoutCalls J_3 = new LayoutCalls(this);

    public RecyclerHost(Context context) {
        super(context);
    }

    /** The holder of a row view, or null for a view that is no row. */
    public static app.recycler.ViewHolder M(View view) {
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

        public void d0(int positionStart, int itemCount) {
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsAdded(host, positionStart, itemCount);
            }
        }

        public void g0(int positionStart, int itemCount) {
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsRemoved(host, positionStart, itemCount);
            }
        }

        public void i0(RecyclerView recyclerView, int positionStart, int itemCount) {
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsUpdated(recyclerView, positionStart, itemCount);
            }
        }

        public void f0(int from, int to) {
            if (host.getLayoutManager() != null) {
                host.getLayoutManager().onItemsMoved(host, from, to, 1);
            }
        }
    }
}
