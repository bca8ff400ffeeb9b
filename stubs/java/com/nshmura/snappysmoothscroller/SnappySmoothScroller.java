// Stand-in for snappysmoothscroller (not served here): a small working replacement with the members
// the code calls. A smooth scroll lands the target item at the chosen edge or centre.
package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnappySmoothScroller extends LinearSmoothScroller {
    private final Settings settings;

    public SnappySmoothScroller(Context context, Settings settings) {
        super(context);
        this.settings = settings;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (settings.b) {
            case SnapType.START:
                return boxStart - viewStart + settings.padding;
            case SnapType.END:
                return boxEnd - viewEnd - settings.padding;
            case SnapType.CENTER:
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return settings.millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        if (dx != 0 || dy != 0) {
            action.update(-dx, -dy, settings.duration, settings.f);
        }
    }

    /** A layout manager's snap settings. */
    public static final class Settings {
        /** Snap type: a {@link SnapType} code. */
        public int b = SnapType.VISIBLE;
        /** Interpolator of the final snap. */
        public Interpolator f = new DecelerateInterpolator();
        /** Duration of the final snap, in ms. */
        public int duration = 300;
        /** Gap kept before (START) or after (END) the target, in px. */
        public int padding;
        /** Scroll speed while seeking the target, in ms per inch. */
        public float millisPerInch = 25f;

        public SnappySmoothScroller build(Context context, int targetPosition) {
            SnappySmoothScroller scroller = new SnappySmoothScroller(context, this);
            scroller.setTargetPosition(targetPosition);
            return scroller;
        }
    }
}
