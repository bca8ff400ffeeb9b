/*
 * Keeps a text field and its clear icon together. After the text changes, the caller runs
 * refreshIcon so the icon follows whether the field holds text.
 */
package widget;

import android.view.View;
import android.widget.EditText;

/** Material's clear-text end icon: the icon shows only while the field holds text. */
public final class ClearTextEndIcon {
    public EditText editText;
    public final View endIcon;

    public ClearTextEndIcon(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /** Refreshes the icon after the text changed. */
    public final void refreshIcon() {
        // A missing field or null text counts as empty. GONE, unlike INVISIBLE, also frees the
        // icon's space.
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
