/*
 * The contract a cascading menu calls as hover moves between items: one method schedules a panel
 * update, the other cancels one still pending.
 */
package widget;

import android.view.MenuItem;

import menu.MenuBuilder;
import menu.MenuPanelState;

/** Hover callbacks of a cascading menu: post or cancel the sub-menu update. */
public interface ContextMenuListener {
    void postPanelUpdate(MenuBuilder menu, MenuPanelState state);

    void cancelPendingUpdate(MenuBuilder menu, MenuItem item);
}
