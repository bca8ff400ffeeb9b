/*
 * Margin layout params carrying the row's holder. insetsDirty starts true, so a new row's
 * decoration insets count as needing measurement.
 */
package app.recycler;

import android.view.ViewGroup;

/** A row's layout params: its holder, and whether its decoration insets must be measured again. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewHolder holder;
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
