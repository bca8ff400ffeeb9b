/*
 * One method receives the chosen MenuItem and answers with a boolean.
 */
package navigation;

import android.view.MenuItem;

/** A navigation bar's selection listener: true when the item may be selected. */
public interface MenuItemFilter {
    boolean onItemSelected(MenuItem item);
}
