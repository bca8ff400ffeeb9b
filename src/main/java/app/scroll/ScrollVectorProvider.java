/*
 * Supplies a scroll vector for a target position; SnapScroller delegates here.
 */
package app.scroll;

import android.graphics.PointF;

public interface ScrollVectorProvider {
    PointF computeScrollVectorForPosition(int targetPosition);
}
