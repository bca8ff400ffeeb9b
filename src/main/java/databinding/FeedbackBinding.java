/*
 * Holds the feedback screen's root, toolbar, message field and submit button as final references,
 * so code holding this object reaches each view directly instead of searching the layout again.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the feedback screen. TaskDispatcher kind 16 looks the views up.
 */
public final class FeedbackBinding {
    public final ConstraintLayout root;
    public final MaterialButton submitButton;
    public final TextInputEditText messageInput;
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored as passed, with no null check, and the fields cannot be reassigned
     * afterwards.
     */
    public FeedbackBinding(ConstraintLayout root, MaterialButton submitButton, TextInputEditText messageInput, MaterialToolbar toolbar) {
        this.root = root;
        this.submitButton = submitButton;
        this.messageInput = messageInput;
        this.toolbar = toolbar;
    }
}
