/*
 * Holds the root, pro chip and thumbnail of a "see all" grid cell; with no inflate method, the
 * caller finds the views and passes them in.
 */
package com.privevel.winsome.baby.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of a template in the "see all" grid (layout item_template_all): the thumbnail and
 * its pro badge.
 */
public final class ItemThumbnailBinding {
    public final ConstraintLayout root;
    public final Chip proChip;
    public final ShapeableImageView image;

    public ItemThumbnailBinding(ConstraintLayout root, Chip proChip, ShapeableImageView image) {
        this.root = root;
        this.proChip = proChip;
        this.image = image;
    }
}
