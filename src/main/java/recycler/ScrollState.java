/*
 * Wraps RecyclerView.State for onSeekStep; the default hook unwraps it to call
 * LinearSmoothScroller.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView state a smooth-scroll step runs in. */
public final class ScrollState {
    public final RecyclerView.State state;

    public ScrollState(RecyclerView.State state) {
        this.state = state;
    }
}
