/*
 * The views are built before setContentView: a TaskDispatcher created with kind 6 and this dialog
 * produces the binding. The message text is then set, and the binding's root becomes the content.
 */
package progress;

import android.app.Dialog;
import android.content.Context;

import app.dispatch.TaskDispatcher;
import databinding.ProgressBinding;

/** A dialog showing one message over a progress indicator; its views come from TaskDispatcher kind 6. */
public final class ProgressDialog extends Dialog {
    public final ProgressBinding binding;

    public ProgressDialog(Context context, String message) {
        super(context);
        // The cast assumes produce() returns a ProgressBinding for kind 6, and it fails with
        // ClassCastException otherwise.
        this.binding = (ProgressBinding) new TaskDispatcher(6, this).produce();
        binding.message.setText(message);
        setContentView(binding.root);
    }
}
