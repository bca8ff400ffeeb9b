/*
 * Two callbacks, each given the MenuBuilder they concern.
 */
package menu;

import android.view.MenuItem;

/** The menu's own callback: an item was picked, or the menu changed. */
public interface MenuPresenter {
    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item);

    void onMenuChanged(MenuBuilder menuBuilder);
}
