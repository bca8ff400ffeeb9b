/*
 * Holds one tool row's MultiRoleHolder and its owning ToolAdapter, using the binding's primary
 * ConstraintLayout as the row view.
 */
package app.editor;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.bridge.MultiRoleHolder;
import app.ui.FileUtilsKt;
import v0.q0_2;

public final class ToolViewHolder extends q0_2 {

    public final ToolAdapter adapter;
    public final MultiRoleHolder binding;

    public ToolViewHolder(ToolAdapter adapter, MultiRoleHolder binding) {
        super((ConstraintLayout) binding.primary);

        this.adapter = adapter;
        this.binding = binding;

        // The icon is raised by a translationZ of 0.5 and given a rounded background once, at
        // construction, not on every bind.
        ShapeableImageView icTool = (ShapeableImageView) binding.secondary;
        icTool.setTranslationZ(0.5f);
        FileUtilsKt.setRoundedImageBackground(icTool, 0.5f);
    }
}
