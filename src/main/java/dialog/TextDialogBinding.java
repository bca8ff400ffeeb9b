/*
 * Holds the text entry dialog's views: the constraint root, the edit field, and the close and done
 * image buttons.
 */
package dialog;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The full-screen text entry dialog (R.layout 2131558481): its text field, close and done buttons. */
public final class TextDialogBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText editText;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView doneButton;

    /**
     * closeButton and doneButton share a type, so swapping them in this call compiles but binds
     * each field to the other button.
     */
    public TextDialogBinding(ConstraintLayout root, AppCompatEditText editText, AppCompatImageView closeButton, AppCompatImageView doneButton) {
        this.root = root;
        this.editText = editText;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
    }
}
