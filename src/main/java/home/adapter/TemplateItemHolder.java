/*
 * Pairs a ContentAdapter with an inflated FontGridBinding and uses the binding's root
 * ConstraintLayout as its view. It has the same shape as TemplateHolder but refers back to
 * ContentAdapter instead of SectionAdapter.
 */
package home.adapter;

import app.artwork.ContentAdapter;
import app.dispatch.FontGridBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import v0.q0_2;

public final class TemplateItemHolder extends q0_2 {

    public final ContentAdapter adapter;
    public final FontGridBinding binding;

    public TemplateItemHolder(ContentAdapter contentAdapter, FontGridBinding fontGridBinding) {
        super((ConstraintLayout) fontGridBinding.root);
        this.adapter = contentAdapter;
        this.binding = fontGridBinding;
    }
}
