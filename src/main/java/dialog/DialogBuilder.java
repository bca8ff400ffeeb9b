/*
 * Builds an AlertDialog from a DialogParams object instead of builder calls: callers fill params,
 * then create() copies the title, message and any buttons onto the builder before the base class
 * builds the dialog.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/**
 * AlertDialog.Builder whose title, message and buttons are set through the fields of params.
 */
public final class DialogBuilder extends AlertDialog.Builder {

    public final DialogParams params;

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        // params gets the builder's getContext(), which carries the theme passed to super, not the
        // raw context argument.
        this.params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        // params is read only here, so it must be filled before create(); later changes do not
        // reach the dialog already built. Title and message are set even when null.
        setTitle(params.title);
        setMessage(params.message);
        // A button appears only when its text is non-null; a listener given without text is
        // dropped.
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setNegativeButton(params.negativeText, params.negativeListener);
        }
        return super.create();
    }
}
