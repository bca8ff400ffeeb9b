// Stand-in for snappysmoothscroller (not served here): a small working replacement with the members
// the code calls. A smooth scroll lands the target item at the chosen edge or centre.
package com.nshmura.snappysmoothscroller;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyGridLayoutManager extends GridLayoutManager {
    /** The snap settings (type and interpolator). */
    public final SnappySmoothScroller.Settings M = new SnappySmoothScroller.Settings();

    /** The code's sections: a snapping grid that scrolls sideways. */
    public SnappyGridLayoutManager(int spanCount) {
        super(null, spanCount, HORIZONTAL, false);
    }

    public SnappyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SnappyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        startSmoothScroll(M.build(recyclerView.getContext(), position));
    }
}
