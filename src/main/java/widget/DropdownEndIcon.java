/*
 * Wraps a drop-down field so one click toggles its list. When the list is open it closes;
 * otherwise the field takes focus and its list opens.
 */
package widget;

import android.widget.AutoCompleteTextView;

/** Material's drop-down end icon: a click opens the field's list, or closes it when open. */
public final class DropdownEndIcon {
    public final AutoCompleteTextView field;

    public DropdownEndIcon(AutoCompleteTextView field) {
        this.field = field;
    }

    public final void toggleDropDown() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
