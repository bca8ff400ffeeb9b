/*
 * Holds a FontsAdapter and a binding for one row, passing the binding's ConstraintLayout to the
 * superclass as the item view.
 */
package template;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.td;

import app.fonts.ui.FontsAdapter;

import V6.i_2;

import v0.q0_2;

public final class TemplateViewHolder extends q0_2 {
    public final FontsAdapter adapter;
    public final td binding;

    public TemplateViewHolder(FontsAdapter fontsAdapter, td tdVar) {
        super((ConstraintLayout) tdVar.x);
        this.adapter = fontsAdapter;
        this.binding = tdVar;
        ConstraintLayout constraintLayout = (ConstraintLayout) tdVar.x;
        // The root is passed to i_2.d with the label "getRoot(...)", and the result is not kept.
        i_2.d("getRoot(...)", constraintLayout);
    }
}
