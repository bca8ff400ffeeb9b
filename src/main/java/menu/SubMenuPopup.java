/*
 * Tracks open cascading sub-menus in an ordered list, with the outermost at index 0 and the
 * innermost last. One Handler is shared across them.
 */
package menu;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

/** A cascading menu popup: its handler for delayed updates and its open sub-menus. */
public final class SubMenuPopup {
    public final Handler handler;
    public final ArrayList<MenuItemEntry> entries = new ArrayList<>();
    public View anchorView;

    public SubMenuPopup(Handler handler) {
        this.handler = handler;
    }

    /** Showing while its first window shows. */
    public boolean isShowing() {
        // An empty list, or a first entry with no window yet, counts as not showing.
        return !entries.isEmpty() && entries.get(0).window != null && entries.get(0).window.isShowing();
    }

    /** Closes the open sub-menus, innermost first. */
    public void dismiss() {
        // Walks backwards so deeper menus close before their parents. Entries with no window are
        // skipped, and the list is emptied either way.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).window != null) {
                entries.get(i).window.dismiss();
            }
        }
        entries.clear();
    }
}
