/*
 * Holds the views of one list row in two shapes, chosen by constructor: the five-argument one
 * builds the section shape with kind 0, and the six-argument one builds the font-row shape with
 * whatever kind it is given. Fields belonging to the other shape stay null. recycler and
 * recyclerView always name the same view, so code reading either name works for both shapes.
 * inflate only ever builds the section shape.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privevel.winsome.baby.R;

/**
 * A row that holds a nested list. Kind 0 is a home feed section (title, subtitle, the list and
 * its "more" button); kind 4 an installed font row (drag handle, visibility and remove buttons
 * and the font's list).
 */
public final class FontGridBinding {
    /**
     * Only the constructor sets this: 0 for a section, or the caller's value for a font row.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final View title;
    public final View subtitle;
    public final View recycler;
    public final View button;
    public final View dragHandle;
    public final View visibilityButton;
    public final View removeButton;
    public final View recyclerView;

    public FontGridBinding(ConstraintLayout root, View title, View subtitle, View recycler, View button) {
        this.kind = 0;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.recycler = recycler;
        this.button = button;
        this.dragHandle = null;
        this.visibilityButton = null;
        this.removeButton = null;
        // Aliasing the list view under both names lets font-row code reach a section's list too.
        this.recyclerView = recycler;
    }

    /**
     * kind is stored unchecked, so a caller building a font row must pass 4 itself.
     */
    public FontGridBinding(ConstraintLayout root, View dragHandle, View visibilityButton, View removeButton, View recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.dragHandle = dragHandle;
        this.visibilityButton = visibilityButton;
        this.removeButton = removeButton;
        this.recyclerView = recyclerView;
        // Mirrors the section constructor, so recycler is non-null in this shape as well.
        this.recycler = recyclerView;
        this.title = null;
        this.subtitle = null;
        this.button = null;
    }

    /**
     * Inflates a home feed section (layout item_home_section) into parent, not attached.
     */
    public static FontGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false gives the root the parent's layout params but leaves adding it to the
        // caller.
        View rootView = inflater.inflate(R.layout.item_home_section, parent, false);
        // The cast needs item_home_section's root to be a ConstraintLayout, else it throws
        // ClassCastException; an id missing from the layout gives null for that view.
        return new FontGridBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.tvSectionTitle),
                rootView.findViewById(R.id.tvSectionSubtitle), rootView.findViewById(R.id.rvSectionItems),
                rootView.findViewById(R.id.btnSectionMore));
    }
}
