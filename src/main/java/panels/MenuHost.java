/*
 * Keeps the window and an actionMenuOpen flag. closeActionMenu clears the flag, then asks the
 * given MenuBuilder to close.
 */
package panels;

import android.view.Window;

import menu.MenuBuilder;

/** A window's action menu host: its window, and closing the action menu. */
public class MenuHost {
    public final Window window;
    public boolean actionMenuOpen;

    public MenuHost(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuBuilder menuBuilder) {
        actionMenuOpen = false;
        menuBuilder.close();
    }
}
