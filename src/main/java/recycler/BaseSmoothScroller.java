/*
 * Subclasses override the compute methods, onSeekStep and onTargetReached in place of the
 * framework methods. For the two step callbacks, the framework state and action are stored before
 * the hook runs. Afterwards, the ScrollAction the hook filled is copied onto the real action, but
 * only if its changed flag is set.
 */
package recycler;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b_2;

/**
 * RecyclerView's LinearSmoothScroller under the names subclasses override: each hook hands on to
 * the real one, and layoutManager, targetPosition and targetVector are refreshed before a hook runs.
 */
public abstract class BaseSmoothScroller extends LinearSmoothScroller {
    public b_2 layoutManager;
    public int targetPosition;
    public PointF targetVector;

    public BaseSmoothScroller(Context context) {
        super(context);
    }

    private void refresh() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        // Wrapped afresh on every refresh, and null while the scroller has no layout manager.
        layoutManager = manager == null ? null : new b_2(manager);
        targetPosition = getTargetPosition();
        targetVector = mTargetVector;
    }

    public int computeFitOffset(int viewStart, int viewEnd, int boundsStart, int boundsEnd, int snapPreference) {
        // Calls super explicitly, because calling calculateDtToFit here would reach the override
        // below and loop forever; the other compute methods do the same.
        return super.calculateDtToFit(viewStart, viewEnd, boundsStart, boundsEnd, snapPreference);
    }

    public int computeDx(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    public int computeDy(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    public int computeScrollDuration(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    public PointF computeScrollVector(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * Set by the step callbacks just before their hook runs, so the default hooks can reach
     * framework objects that ScrollState and ScrollAction do not carry.
     */
    private RecyclerView.State currentState;
    private RecyclerView.SmoothScroller.Action currentAction;

    public void onSeekStep(int dx, int dy, ScrollState state, ScrollAction action) {
        // The default passes the real action straight to LinearSmoothScroller. The request's
        // changed flag stays false, so apply adds nothing.
        super.onSeekTargetStep(dx, dy, state.state, currentAction);
    }

    public void onTargetReached(View target, ScrollAction action) {
        // Uses currentState, which onTargetFound sets just before calling this hook.
        super.onTargetFound(target, currentState, currentAction);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        refresh();
        return computeFitOffset(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        refresh();
        return computeDx(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        refresh();
        return computeDy(view, snapPreference);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        refresh();
        return computeScrollDuration(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        refresh();
        return computeScrollVector(targetPosition);
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        refresh();
        currentState = state;
        currentAction = action;
        // A fresh request for each step, so a change left over from an earlier step is never
        // replayed.
        ScrollAction request = new ScrollAction();
        onSeekStep(dx, dy, new ScrollState(state), request);
        apply(request, action);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        refresh();
        currentState = state;
        currentAction = action;
        ScrollAction request = new ScrollAction();
        onTargetReached(targetView, request);
        apply(request, action);
    }

    private static void apply(ScrollAction request, RecyclerView.SmoothScroller.Action action) {
        // Without changed, the framework action keeps what the hook or LinearSmoothScroller gave
        // it. An override that fills dx, dy, duration and interpolator must also set changed.
        if (request.changed) {
            action.update(request.dx, request.dy, request.duration, request.interpolator);
        }
    }
}
