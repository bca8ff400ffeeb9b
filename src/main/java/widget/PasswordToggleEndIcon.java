package widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Material's password-toggle end icon: the icon is checked while the password is shown. */
public final class PasswordToggleEndIcon {
    public EditText f;
    public final View endIcon;

    public PasswordToggleEndIcon(EditText field, View endIcon) {
        this.f = field;
        this.endIcon = endIcon;
    }

    /** Refreshes the icon after the transformation changed. */
    public final void q() {
        endIcon.setSelected(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
