/*
 * Holds one artwork cell built from a MultiRoleHolder: its primary view becomes the holder's root,
 * and its tertiary view is used as a ShapeableImageView. The constructor gives that image rounded
 * corners from a dimension resource. It also sets a minimum height from the current screen width,
 * so each cell is sized once, when its holder is made.
 */
package home.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.bridge.MultiRoleHolder;
import app.ui.FileUtilsKt;
import template.ContentAdapter2;
import v0.q0_2;
import V6.i_2;

public final class ArtworkViewHolder extends q0_2 {

    public final ContentAdapter2 callback;
    public final MultiRoleHolder binding;

    public ArtworkViewHolder(ContentAdapter2 callback, MultiRoleHolder multiRoleHolder) {
        super((ConstraintLayout) multiRoleHolder.primary);
        this.callback = callback;
        this.binding = multiRoleHolder;

        ShapeableImageView imageView = (ShapeableImageView) multiRoleHolder.tertiary;
        FileUtilsKt.setRoundedImageBackground(imageView, imageView.getResources().getDimension(2131165334));
        Context context = imageView.getContext();
        i_2.d("getContext(...)", context);
        // Only index 0 of the getScreenSize result is used as the width. For example, a width of
        // 1080px gives 540px less 24dp in pixels, cut to an int.
        float widthPx = FileUtilsKt.getScreenSize(context)[0];
        Context context2 = imageView.getContext();
        i_2.d("getContext(...)", context2);
        // Half the screen width minus 24dp.
        imageView.setMinimumHeight((int) ((widthPx / 2.0f) - FileUtilsKt.dpToPx(context2, 24)));
    }
}
