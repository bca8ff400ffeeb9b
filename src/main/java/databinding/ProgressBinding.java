/*
 * Pairs the progress dialog's LinearLayout root with the text view that shows its message.
 */
package databinding;

import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the progress dialog (TaskDispatcher kind 6). */
public final class ProgressBinding {
    public final LinearLayout root;
    public final MaterialTextView message;

    public ProgressBinding(LinearLayout root, MaterialTextView message) {
        this.root = root;
        this.message = message;
    }
}
