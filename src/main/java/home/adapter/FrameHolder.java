/*
 * Holder for one frame section row: it keeps the owning SectionAdapter and the inflated
 * FontGridBinding, whose root ConstraintLayout becomes the holder's view; SectionAdapter builds
 * and binds it when its type is 0.
 */
package home.adapter;

import app.dispatch.FontGridBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import v0.q0_2;

public final class FrameHolder extends q0_2 {

    public final SectionAdapter adapter;
    public final FontGridBinding binding;

    public FrameHolder(SectionAdapter sectionAdapter, FontGridBinding fontGridBinding) {
        super((ConstraintLayout) fontGridBinding.root);
        this.adapter = sectionAdapter;
        this.binding = fontGridBinding;
    }
}
