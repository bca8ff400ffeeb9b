/*
 * Carries a requested scroll from a hook back to BaseSmoothScroller, which applies it only when
 * changed is true.
 */
package recycler;

import android.view.animation.Interpolator;

/** The scroll a smooth scroller asks for next: distance, duration and interpolator. */
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
