/*
 * Reads children straight from the parent ViewGroup, so the unfiltered methods see every child,
 * hidden ones included. hiddenViews starts empty.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The list's children, hidden ones (still animating out) included. */
public final class ChildHelper {
    public final ViewGroup parent;
    public final ArrayList hiddenViews = new ArrayList();

    public ChildHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int getUnfilteredChildCount() {
        return parent.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return parent.getChildAt(index);
    }
}
