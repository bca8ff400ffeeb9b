/*
 * Immutable holder of one EditText reference, set once by the constructor.
 */
package app.widget;

import android.widget.EditText;

/** Holds the edit text whose input the kind 2 wrapper handles. */
public final class EditTextHolder {
    public final EditText editText;

    public EditTextHolder(EditText editText) {
        this.editText = editText;
    }
}
