/*
 * Maps RecyclerView.Adapter's callbacks onto short abstract methods, each forwarding its arguments
 * unchanged. The subclass keeps its own data, reports its size through c, and after changing that
 * data must call f or g so the list redraws.
 */
package v0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its short name. Subclasses give c (item count), e (view type),
 * n (bind) and o (create); f and g notify a full or a one-item change.
 */
public abstract class T_2 extends RecyclerView.Adapter<q0_2> {

    public T_2() {
        super();
    }

    public abstract int c();

    public int e(int position) {
        return 0;
    }

    public abstract void n(q0_2 holder, int position);

    public abstract q0_2 o(ViewGroup parent, int viewType);

    /**
     * NO_ID by default. Stable ids need both an override of d and setHasStableIds(true) on the
     * adapter.
     */
    public long d(int position) {
        return RecyclerView.NO_ID;
    }

    /**
     * Rebinds every visible item and drops item animations. g is the cheaper call when only one
     * position changed.
     */
    public final void f() {
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to c()-1 at the time of the call.
     */
    public final void g(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public long getItemId(int position) {
        return d(position);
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
