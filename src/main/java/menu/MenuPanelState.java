/*
 * An immutable holder of one android.view.MenuItem, set in the constructor.
 */
package menu;

/** The item a pending sub-menu update opens. */
public final class MenuPanelState {
    public final android.view.MenuItem item;

    public MenuPanelState(android.view.MenuItem item) {
        this.item = item;
    }
}
