/*
 * The menu is fixed at construction. window starts null and is assigned later, and SubMenuPopup
 * checks for null before using it.
 */
package menu;

import android.widget.ListPopupWindow;

/** One open cascading sub-menu: its menu and the window it shows in. */
public final class MenuItemEntry {
    public final MenuBuilder menu;
    public ListPopupWindow window;

    public MenuItemEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
