/*
 * Holds the rating dialog's views as final fields: a scroll view root, the title, message and
 * icon, a rating layout and rating bar, a feedback layout with its text field, and three buttons.
 */
package dialogbinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the rating dialog (TaskDispatcher kind 5). */
public final class RatingDialogBinding {
    public final ScrollView root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final LinearLayout feedbackLayout;
    public final TextInputEditText feedbackText;
    public final LinearLayout ratingLayout;
    public final MaterialTextView titleText;
    public final AppCompatImageView icon;
    public final AppCompatRatingBar ratingBar;
    public final MaterialTextView messageText;

    /**
     * Several parameters share types: three MaterialButtons, two LinearLayouts (feedback first,
     * then rating) and two MaterialTextViews (title first, message last). Order alone assigns
     * them, so a reordered call compiles but puts views in the wrong fields.
     */
    public RatingDialogBinding(ScrollView root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, LinearLayout feedbackLayout, TextInputEditText feedbackText, LinearLayout ratingLayout, MaterialTextView titleText, AppCompatImageView icon, AppCompatRatingBar ratingBar, MaterialTextView messageText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.feedbackLayout = feedbackLayout;
        this.feedbackText = feedbackText;
        this.ratingLayout = ratingLayout;
        this.titleText = titleText;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.messageText = messageText;
    }
}
