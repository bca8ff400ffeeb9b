/*
 * Builds a Dialog whose content view is the root of a binding made by TaskDispatcher kind 5, with
 * this dialog passed in.
 */
package rating;

import android.app.Dialog;
import android.content.Context;

import app.dispatch.TaskDispatcher;
import dialogbinding.RatingDialogBinding;

/** The rate-the-app dialog; its views come from TaskDispatcher kind 5. */
public final class RatingDialog extends Dialog {
    public final Context context;
    public final RatingDialogBinding binding;

    public RatingDialog(Context context) {
        super(context);
        this.context = context;
        // The binding has to exist before setContentView can use its root.
        this.binding = (RatingDialogBinding) new TaskDispatcher(5, this).produce();
        setContentView(binding.root);
    }
}
