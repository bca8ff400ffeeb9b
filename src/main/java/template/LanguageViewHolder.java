/*
 * Row holder for a language button that keeps its adapter and binding for ContentAdapter2.n to
 * use. It styles the button's stroke once, at construction.
 */
package template;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;

import app.binding.ArtworkItemBinding;

import v0.q0_2;

public final class LanguageViewHolder extends q0_2 {
    public final ContentAdapter2 adapter;
    public final ArtworkItemBinding binding;

    public LanguageViewHolder(ContentAdapter2 contentAdapter2, ArtworkItemBinding artworkItemBinding) {
        // The binding's root must be a ConstraintLayout, since it is cast before being handed to
        // the superclass as the item view.
        super((ConstraintLayout) artworkItemBinding.root);
        this.adapter = contentAdapter2;
        this.binding = artworkItemBinding;
        MaterialButton materialButton = (MaterialButton) artworkItemBinding.image;
        // The stroke takes the theme's colorOnSurface and replaces its alpha with 100 of 255,
        // keeping the red, green and blue channels. Opaque black becomes argb(100, 0, 0, 0). Doing
        // this in the constructor means recycled holders keep the style without rework in bind.
        int l = MaterialColors.getColor(materialButton, com.privevel.winsome.baby.R.attr.colorOnSurface);
        materialButton.setStrokeColor(ColorStateList.valueOf(Color.argb(100, Color.red(l), Color.green(l), Color.blue(l))));
    }
}
