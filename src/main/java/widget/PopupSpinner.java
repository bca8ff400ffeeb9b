/*
 * A spinner that owns a ListPopupWindow, created in its constructor. The popup is anchored to this
 * spinner each time it is shown. The list's text direction and alignment are applied after
 * showing, because the list view only exists once the window is up.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * An AppCompatSpinner with its dropdown popup: isShowing() tells whether it shows,
 * show(textDirection, textAlignment) shows it under the spinner.
 */
public class PopupSpinner extends AppCompatSpinner {
    public final DropdownPopup internalPopup;

    public PopupSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built after super() returns, so the popup exists for the spinner's whole life but is not
        // available during the base constructor.
        this.internalPopup = new DropdownPopup(context);
    }

    /**
     * An inner class, so show can reach its spinner through PopupSpinner.this for the anchor.
     */
    public final class DropdownPopup {
        public final ListPopupWindow window;

        DropdownPopup(Context context) {
            this.window = new ListPopupWindow(context);
        }

        public boolean isShowing() {
            return window.isShowing();
        }

        public void show(int textDirection, int textAlignment) {
            // Set on every show, so the popup always opens under this spinner.
            window.setAnchorView(PopupSpinner.this);
            window.show();
            // The list view is created by show(); before the first show it can be null, which is
            // why the check follows the call.
            if (window.getListView() != null) {
                window.getListView().setTextDirection(textDirection);
                window.getListView().setTextAlignment(textAlignment);
            }
        }
    }
}
