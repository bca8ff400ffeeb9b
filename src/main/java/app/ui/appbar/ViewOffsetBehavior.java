/*
 * CoordinatorLayout behavior that lays out its child normally and then applies a top and bottom
 * offset again through a ViewOffsetHelper, so the offset survives each layout pass. A nonzero
 * pendingOffset is applied on the next layout and then cleared.
 */
package app.ui.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.ChildViewBehavior;

public abstract class ViewOffsetBehavior extends ChildViewBehavior {

    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        // Remember where the child was laid out before applying the offset again.
        ViewOffsetHelper helper = offsetHelper;
        View view = (View) helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        offsetHelper.applyOffsets();
        // Zero means nothing is pending, so an offset of exactly 0 cannot be queued this way.
        if (pendingOffset != 0) {
            if (offsetHelper.topAndBottomOffset != pendingOffset) {
                offsetHelper.topAndBottomOffset = pendingOffset;
                offsetHelper.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        // Before the first layout there is no helper, and the offset reads as 0.
        return offsetHelper != null ? offsetHelper.topAndBottomOffset : 0;
    }

    /**
     * Subclasses can override this to place the child differently; by default the parent lays it
     * out.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {
    }
}
