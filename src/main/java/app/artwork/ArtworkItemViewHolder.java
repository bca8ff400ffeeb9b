/*
 * Holds one artwork item's binding and its owning adapter, and rounds the corners of the item's
 * square image as soon as the holder is built, using the artwork_corner_radius dimension from
 * resources.
 */
package app.artwork;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ArtworkItemBinding;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.views.ShapeableImageViewSquareWidth;

import app.ui.FileUtilsKt;

import v0.q0_2;

public final class ArtworkItemViewHolder extends q0_2 {
    public final ContentAdapter owner;
    public final ArtworkItemBinding binding;

    public ArtworkItemViewHolder(ContentAdapter adapter, ArtworkItemBinding binding) {
        // The binding's root becomes the holder's item view, and the cast requires that root to be
        // a ConstraintLayout.
        super((ConstraintLayout) binding.root);
        this.owner = adapter;
        this.binding = binding;
        ShapeableImageViewSquareWidth shapeableImageViewSquareWidth = (ShapeableImageViewSquareWidth) binding.image;
        FileUtilsKt.setRoundedImageBackground(shapeableImageViewSquareWidth, shapeableImageViewSquareWidth.getResources().getDimension(R.dimen.artwork_corner_radius));
    }
}
