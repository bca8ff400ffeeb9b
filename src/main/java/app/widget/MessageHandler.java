package app.widget;

import android.widget.EditText;

/** Holds the edit text whose input the kind 2 wrapper handles. */
public final class MessageHandler {
    public final EditText editText;

    public MessageHandler(EditText editText) {
        this.editText = editText;
    }
}
