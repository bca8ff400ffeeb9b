package widget;

import menu.MenuPresenter;

/** An appcompat ActionMenuView's callbacks: R the menu builder callback, W the item callback. */
public final class ActionMenuView {
    public MenuPresenter R;
    public ActionMenuCallback W;
}
