package widget;

import android.view.View;
import android.widget.EditText;

/** Material's clear-text end icon: the icon shows only while the field holds text. */
public final class ClearTextEndIcon {
    public EditText i;
    public final View endIcon;

    public ClearTextEndIcon(EditText editText, View endIcon) {
        this.i = editText;
        this.endIcon = endIcon;
    }

    /** Refreshes the icon after the text changed. */
    public final void q() {
        boolean hasText = i != null && i.getText() != null && i.getText().length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
