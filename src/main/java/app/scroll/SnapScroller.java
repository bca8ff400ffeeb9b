/*
 * A smooth scroller that aligns its target according to direction and shapes its own timing. On
 * the first seek step it estimates the distance from the average size of the children and, for
 * long scrolls, fixes a ratio that computeScrollDuration applies to later steps. When the target
 * appears, onTargetReached takes the final offsets from computeDx and computeDy, which the clamp
 * methods limit at the ends of the list.
 */
package app.scroll;

import geometry.FloatPair;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.b_2;

import support.NameBuilder;

import recycler.BaseSmoothScroller;
import android.view.ViewGroup;
import recycler.ScrollAction;
import recycler.ScrollState;

public final class SnapScroller extends BaseSmoothScroller {

    /**
     * Sentinel compared by identity: once vector holds it, the estimate is not repeated and
     * computeScrollDuration uses the base timing.
     */
    public static final FloatPair ZERO_VECTOR = new FloatPair(0f, 0f);

    public DecelerateInterpolator interpolator;
    /**
     * Null until the first seek step; after that it is either (estimated distance, maxSpeed) or
     * ZERO_VECTOR.
     */
    public FloatPair vector;
    public ScrollVectorProvider vectorProvider;

    public int duration;
    public int maxSpeed;
    public int direction;

    public SnapScroller(Context context) {
        super(context);
    }

    @Override
    public final int computeFitOffset(int viewStart, int viewEnd, int boundsStart, int boundsEnd, int snapPreference) {
        // Take a view at 100..200 in bounds 0..1000. Case 0 gives -100 (view starts at 0), case 1
        // gives 800 (view ends at 1000), case 2 gives 350 (view at 450..550, centred), and case 3
        // gives 0 because the view already fits.
        switch (NameBuilder.ordinal(direction)) {
            case 0:
                return boundsStart - viewStart;

            case 1:
                return boundsEnd - viewEnd;

            case 2:
                int boundsCenter = (boundsEnd - boundsStart - (viewEnd - viewStart)) / 2;
                return boundsStart - viewStart + boundsCenter;

            case 3:
                // Moves only as far as needed: positive when the view starts before the bounds,
                // negative when it ends after them, and zero otherwise.
                int distFromStart = boundsStart - viewStart;
                if (distFromStart > 0) {
                    return distFromStart;
                }

                int distFromEnd = boundsEnd - viewEnd;
                if (distFromEnd < 0) {
                    return distFromEnd;
                }

                return 0;

            default:
                return super.computeFitOffset(viewStart, viewEnd, boundsStart, boundsEnd, snapPreference);
        }
    }

    @Override
    public final int computeDx(View view, int requestedAmount) {
        int amount = super.computeDx(view, requestedAmount);
        // A zero offset needs no clamping, so it returns before the layout manager is consulted.
        if (amount == 0) {
            return amount;
        }

        // Start alignment uses clampRight, end alignment uses clampLeft, and centring picks one by
        // the sign of the amount. Case 3 and all other cases pass the amount through.
        switch (NameBuilder.ordinal(direction)) {
            case 0:
                return clampRight(amount);

            case 1:
                return clampLeft(amount);

            case 2:
                return (amount > 0) ? clampLeft(amount) : clampRight(amount);

            default:
                return amount;
        }
    }

    @Override
    public final int computeDy(View view, int requestedAmount) {
        int amount = super.computeDy(view, requestedAmount);
        if (amount == 0) {
            return amount;
        }

        // Vertical counterpart of computeDx, using clampBottom, clampTop and the same sign test.
        switch (NameBuilder.ordinal(direction)) {
            case 0:
                return clampBottom(amount);

            case 1:
                return clampTop(amount);

            case 2:
                return (amount > 0) ? clampTop(amount) : clampBottom(amount);

            default:
                return amount;

        }
    }

    @Override
    public final int computeScrollDuration(int dx) {
        FloatPair vector = this.vector;
        // Base timing applies before the first seek step and whenever no long-scroll estimate was
        // made.
        if (vector == null || vector == ZERO_VECTOR) {
            return super.computeScrollDuration(dx);
        }

        // Scales maxSpeed by the share of the estimated distance covered. With vector (20000, 500)
        // and dx 4000, time is 500 * 0.2 = 100. A non-positive result, such as one from a negative
        // dx, falls back to the base timing.
        float dxRatio = dx / vector.a;
        int time = (int) (vector.b * dxRatio);
        if (time > 0) {
            return time;
        }

        return super.computeScrollDuration(dx);
    }

    @Override
    public final PointF computeScrollVector(int targetPosition) {
        ScrollVectorProvider vectorProvider = this.vectorProvider;
        if (vectorProvider != null) {
            return vectorProvider.computeScrollVectorForPosition(targetPosition);
        }

        return null;
    }

    @Override
    public final void onSeekStep(int dx, int dy, ScrollState state, ScrollAction action) {
        // The estimate runs once per scroll, because afterwards vector is never null again.
        if (this.vector == null) {
            b_2 manager = layoutManager;
            if (manager != null && manager.w() > 0 && manager.G() > 0) {
                boolean horizontal = manager.e();
                boolean vertical = manager.f();

                if (horizontal || vertical) {
                    // Estimate the distance to the target from the average size of the visible children.
                    int horizontalVelocity = 0;
                    int verticalVelocity = 0;

                    View firstChild = manager.v(0);
                    int firstItemPosition = b_2.M(firstChild);
                    // Counts positions from the first child to the target; a target of 60 with the
                    // first child at 10 gives 50.
                    int scrollOffset = targetPosition - firstItemPosition;

                    int totalWidth = 0;
                    int totalHeight = 0;

                    int visibleChildren = manager.w();
                    for (int i = 0; i < visibleChildren; i++) {
                        View child = manager.v(i);
                        totalWidth += child.getWidth();
                        totalHeight += child.getHeight();
                    }

                    if (horizontal) {
                        int avgWidth = totalWidth / visibleChildren;
                        horizontalVelocity = Math.abs(scrollOffset * avgWidth);
                    }

                    if (vertical) {
                        int avgHeight = totalHeight / visibleChildren;
                        verticalVelocity = Math.abs(scrollOffset * avgHeight);
                    }

                    // Operands are widened to double before squaring so the squares cannot
                    // overflow int. With an offset of 50, an average width of 300 and no vertical
                    // motion, the result is 15000, which is above 10000, so the vector is set;
                    // shorter scrolls keep the base timing.
                    int velocity = (int) Math.sqrt((double) verticalVelocity * verticalVelocity + (double) horizontalVelocity * horizontalVelocity);
                    if (velocity > 10000) {
                        this.vector = new FloatPair(velocity, this.maxSpeed);
                    }
                }
            }

            // ZERO_VECTOR marks the estimate as done even when it was skipped or below the
            // threshold.
            if (this.vector == null) {
                this.vector = ZERO_VECTOR;
            }
        }

        super.onSeekStep(dx, dy, state, action);
    }

    @Override
    public final void onTargetReached(View target, ScrollAction action) {
        PointF scrollVector = this.targetVector;
    	int offsetX = 0;
    	int offsetY = 0;

        // Only the sign of each targetVector component is used, passed on as a requested amount of
        // 1, -1 or 0.
        if (scrollVector != null && scrollVector.x != 0) {
            offsetX = (scrollVector.x > 0) ? 1 : -1;
        }

        int dx = computeDx(target, offsetX);
        if (scrollVector != null && scrollVector.y != 0) {
            offsetY = (scrollVector.y > 0) ? 1 : -1;
        }

        int dy = computeDy(target, offsetY);
        int time = this.duration;
        DecelerateInterpolator interpolator = this.interpolator;

        // Negated because the computed values are the view's offset, and the scroll has to move
        // the other way.
        action.dx = -dx;
        action.dy = -dy;
        action.duration = time;
        action.interpolator = interpolator;
        action.changed = true;
    }

    public final int clampLeft(int amount) {

        b_2 manager = layoutManager;
        // Returns 0 rather than the amount when there is no manager or e() is false, so this axis
        // does not move.
        if (manager == null || !manager.e()) {
            return 0;
        }

        View firstChild = manager.v(0);
        // Clamping applies only when M(firstChild) is 0; otherwise the amount passes through
        // unchanged.
        if (b_2.M(firstChild) != 0) {
            return amount;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstChild.getLayoutParams();
        int startPx = -(b_2.B(firstChild) - layoutParams.leftMargin);
        int paddingPx = manager.J();
        int clamped = startPx + paddingPx;

        // Caps the amount at startPx + J(): larger values are cut down to it and smaller ones are
        // kept.
        return (amount > clamped) ? clamped : amount;
    }

    public final int clampRight(int amount) {

        b_2 manager = layoutManager;
        if (manager == null || !manager.e()) {
            return 0;
        }

        View lastChild = manager.v(manager.w() - 1);
        // Clamping applies only when M(lastChild) equals G() - 1.
        if (b_2.M(lastChild) != manager.G() - 1) {
            return amount;
        }


        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lastChild.getLayoutParams();
        int endPx = (b_2.E(lastChild) + layoutParams.rightMargin);
        int marginPx = manager.K();
        int clamped = manager.n - marginPx - endPx;

        // Floors the amount at n - K() - endPx, mirroring clampLeft's cap.
        return (amount < clamped) ? clamped : amount;
    }

    public final int clampTop(int amount) {

        b_2 manager = layoutManager;
        if (manager == null || !manager.f()) {
            return 0;
        }

        View firstChild = manager.v(0);
        if (b_2.M(firstChild) != 0) {
            return amount;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstChild.getLayoutParams();
        // Vertical counterpart of clampLeft, using F, topMargin and L().
        int startPx = -(b_2.F(firstChild) - layoutParams.topMargin);
        int paddingPx = manager.L();
        int clamped = startPx + paddingPx;

        return (amount > clamped) ? clamped : amount;
    }

    public final int clampBottom(int amount) {

        b_2 manager = layoutManager;
        if (manager == null || !manager.f()) {
            return 0;
        }

        View lastChild = manager.v(manager.w() - 1);
        if (b_2.M(lastChild) != manager.G() - 1) {
            return amount;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lastChild.getLayoutParams();
        // Vertical counterpart of clampRight, using z, bottomMargin, I() and o.
        int endPx = (b_2.z(lastChild) + layoutParams.bottomMargin);
        int marginPx = manager.I();
        int clamped = manager.o - marginPx - endPx;

        return (amount < clamped) ? clamped : amount;
    }
}
