/*
 * Both methods receive the MenuBuilder concerned, and onOpenMenu answers with a boolean.
 */
package menu;

/** Callbacks of a menu presenter: close the action menu, open a sub-menu. */
public interface MenuPresenterCallback {
    void setMenuVisibility(MenuBuilder menuBuilder, boolean allClosing);

    boolean onOpenMenu(MenuBuilder menuBuilder);
}
