/*
 * Creates its own ListPopupWindow and anchors it at construction. isShowing and dismiss forward to
 * that window.
 */
package menu;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;

/** A plain (non-cascading) menu popup: the window it shows in and the view it hangs from. */
public final class MenuPopup {
    public final ListPopupWindow presenter;
    /**
     * Reassigning this field later does not re-anchor the window, which keeps the view given to
     * the constructor.
     */
    public View anchorView;

    public MenuPopup(Context context, View anchorView) {
        this.presenter = new ListPopupWindow(context);
        this.anchorView = anchorView;
        this.presenter.setAnchorView(anchorView);
    }

    public boolean isShowing() {
        return presenter.isShowing();
    }

    public void dismiss() {
        presenter.dismiss();
    }
}
