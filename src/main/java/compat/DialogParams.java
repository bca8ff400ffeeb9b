/*
 * Mutable holder filled field by field before a dialog is built; only the context is fixed at
 * construction.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The fields of an alert dialog before it is built: title, message and the two buttons.
 * dialog.DialogBuilder hands them to AlertDialog.Builder when it creates the dialog.
 */
public final class DialogParams {

    /**
     * Set once in the constructor; every other field starts null and may be assigned at any time
     * before the dialog is built.
     */
    public final Context context;

    public CharSequence title;

    public CharSequence message;

    public CharSequence positiveText;

    /**
     * Paired with positiveText; nothing here stops the text being set while this stays null.
     */
    public DialogInterface.OnClickListener positiveListener;

    public CharSequence negativeText;

    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
