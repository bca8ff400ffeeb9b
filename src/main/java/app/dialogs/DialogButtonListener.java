/*
 * Dismisses the dialog it was built with on every click; onClick never reads kind, so every kind
 * behaves alike.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's own button. Kind 1 closes the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
