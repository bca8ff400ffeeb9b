/*
 * Layout manager callbacks a bounds check reads: children by index, their decorated top and bottom
 * edges, the item count and the remaining space.
 */
package app.recycler;

import android.view.View;

/** What a bounds check asks of a layout manager. */
public interface BoundsCallback {
    View getChildAt(int index);

    int getDecoratedBottom(View view);

    int getDecoratedTop(View view);

    int getItemCount();

    int getRemainingSpace();
}
