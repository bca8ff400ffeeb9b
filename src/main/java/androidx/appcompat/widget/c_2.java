package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

/**
 * AppCompatSpinner under its short name, with its dropdown popup: a() tells whether it shows,
 * m(textDirection, textAlignment) shows it under the spinner. internalPopup and B are that popup.
 */
public class c_2 extends AppCompatSpinner {
    public final DropdownPopup internalPopup;
    public final DropdownPopup B;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.internalPopup = new DropdownPopup(context);
        this.B = this.internalPopup;
    }

    public final class DropdownPopup {
        public final ListPopupWindow window;

        DropdownPopup(Context context) {
            this.window = new ListPopupWindow(context);
        }

        public boolean a() {
            return window.isShowing();
        }

        public void m(int textDirection, int textAlignment) {
            window.setAnchorView(c_2.this);
            window.show();
            if (window.getListView() != null) {
                window.getListView().setTextDirection(textDirection);
                window.getListView().setTextAlignment(textAlignment);
            }
        }
    }
}
