// Stand-in for snappysmoothscroller (not served here): a small working replacement with the members
// the code calls. A smooth scroll lands the target item at the chosen edge or centre.
package com.nshmura.snappysmoothscroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyLinearLayoutManager extends LinearLayoutManager {
    /** The snap settings (type and interpolator). */
    public final SnappySmoothScroller.Settings E = new SnappySmoothScroller.Settings();

    /** The code's sections: a single snapping row. */
    public SnappyLinearLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    public SnappyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        startSmoothScroll(E.build(recyclerView.getContext(), position));
    }
}
