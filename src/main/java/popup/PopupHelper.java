/*
 * Owns a ListPopupWindow created from the context, with the anchor kept separately. Neither the
 * anchor nor the width is set at construction, so prepareShow must run before show. dismiss only
 * closes the window, so prepareShow and show can be called again.
 */
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

/**
 * A dropdown that follows its anchor: prepareShow sizes it to the anchor, show shows it under the
 * anchor. visibleRect receives the anchor's visible part.
 */
public final class PopupHelper {
    public final ListPopupWindow window;
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public PopupHelper(Context context, View anchorView) {
        this.window = new ListPopupWindow(context);
        this.anchorView = anchorView;
    }

    public void prepareShow() {
        window.setAnchorView(anchorView);
        // The width is read when prepareShow runs, so a later resize of the anchor needs another
        // prepareShow call.
        window.setWidth(anchorView.getWidth());
    }

    public void show() {
        window.show();
    }

    public void dismiss() {
        window.dismiss();
    }
}
