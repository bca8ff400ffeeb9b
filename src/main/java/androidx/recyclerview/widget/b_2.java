/*
 * Read-only view of a layout manager for scrolling math. Counts, scroll axes and padding are read
 * live, while width and height are taken once when the wrapper is built. The static helpers widen
 * a child's bounds by the decoration insets held in its layout params.
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * A RecyclerView layout manager as the smooth scroller sees it: child and item counts, scroll
 * axes, padding, size (n width, o height) and the decorated edges of a child.
 */
public final class b_2 {
    public final RecyclerView.LayoutManager manager;
    public final int n;
    public final int o;

    public b_2(RecyclerView.LayoutManager manager) {
        this.manager = manager;
        // Width and height are copied here, so a later resize is not reflected in n and o.
        this.n = manager.getWidth();
        this.o = manager.getHeight();
    }

    public int w() {
        // Counts only the attached child views, which can be fewer than G's item count.
        return manager.getChildCount();
    }

    public int G() {
        return manager.getItemCount();
    }

    public boolean e() {
        return manager.canScrollHorizontally();
    }

    public boolean f() {
        return manager.canScrollVertically();
    }

    public View v(int index) {
        return manager.getChildAt(index);
    }

    public int J() {
        return manager.getPaddingLeft();
    }

    public int K() {
        return manager.getPaddingRight();
    }

    public int L() {
        return manager.getPaddingTop();
    }

    public int I() {
        return manager.getPaddingBottom();
    }

    /** The adapter position the child was laid out for. */
    public static int M(View child) {
        // The child must have RecyclerView.LayoutParams, or the cast throws; this is the position
        // at the last layout and may lag behind pending adapter changes.
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }

    public static int B(View child) {
        // Left edge minus the left inset, e.g. left 10 with inset 4 gives 6; E, F and z push
        // outward the same way on the other sides.
        return child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.left;
    }

    public static int E(View child) {
        return child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.right;
    }

    public static int F(View child) {
        return child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.top;
    }

    public static int z(View child) {
        return child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
    }
}
