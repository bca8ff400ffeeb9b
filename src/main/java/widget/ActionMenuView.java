/*
 * Holds an action menu view's two callbacks as mutable fields; both stay null until assigned.
 */
package widget;

import menu.MenuPresenter;

/** An appcompat ActionMenuView's callbacks: the menu builder callback and the item callback. */
public final class ActionMenuView {
    public MenuPresenter menuBuilderCallback;
    public ActionMenuCallback onMenuItemClickListener;
}
