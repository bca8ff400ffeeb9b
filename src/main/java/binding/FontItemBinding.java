/*
 * Holds the four views of one status row, so callers reach them without repeated lookups; inflate
 * builds the row and finds the children by id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;

/**
 * A one-line status row (layout font_status_row): a progress spinner, a message and an action
 * button. Used as the paging footer (retry), the empty placeholders and the default-font row.
 */
public final class FontItemBinding {
    public final LinearLayout root;
    public final CircularProgressIndicator progress;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;

    public FontItemBinding(LinearLayout root, CircularProgressIndicator progress, MaterialButton actionButton, MaterialTextView titleText) {
        this.root = root;
        this.progress = progress;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public static FontItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, and false leaves attaching the view to the caller.
        View view = inflater.inflate(R.layout.font_status_row, parent, false);
        // A root that is not a LinearLayout throws ClassCastException; a missing id gives a null
        // field, and a child of another type throws on assignment.
        return new FontItemBinding((LinearLayout) view, view.findViewById(R.id.font_status_progress),
                view.findViewById(R.id.font_status_action), view.findViewById(R.id.font_status_text));
    }
}
