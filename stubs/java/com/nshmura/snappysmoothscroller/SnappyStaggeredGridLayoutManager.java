// Stand-in for snappysmoothscroller (not served here): a small working replacement with the members
// the code calls. A smooth scroll lands the target item at the chosen edge or centre.
package com.nshmura.snappysmoothscroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SnappyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /** The snap settings (type and interpolator). */
    public final SnappySmoothScroller.Settings settings = new SnappySmoothScroller.Settings();

    public SnappyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        startSmoothScroll(settings.build(recyclerView.getContext(), position));
    }
}
