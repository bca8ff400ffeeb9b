/*
 * Pairs a password field with its toggle icon. After the field's transformation changes,
 * refreshIcon marks the icon selected while the text is readable.
 */
package widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Material's password-toggle end icon: the icon is checked while the password is shown. */
public final class PasswordToggleEndIcon {
    public EditText field;
    public final View endIcon;

    public PasswordToggleEndIcon(EditText field, View endIcon) {
        this.field = field;
        this.endIcon = endIcon;
    }

    /** Refreshes the icon after the transformation changed. */
    public final void refreshIcon() {
        // Selected only when the field exists and its text is not masked. For example, a null
        // transformation method means the password is visible, so the icon is selected; a null
        // field leaves it unselected.
        endIcon.setSelected(field != null && !(field.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
