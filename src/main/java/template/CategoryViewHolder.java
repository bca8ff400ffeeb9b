/*
 * Binds one font category row. It sets the title, loads the thumbnail through the owning
 * ContentAdapter's imageLoader with the shared ApplicationClass.imageOptions, and routes row
 * clicks to a ClickDispatcher built with the adapter, the code 3 and the item. The constructor
 * hides the chip once, and bind only touches the other views.
 */
package template;

import android.view.View;

import app.editor.ClickDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.td;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.views.ShapeableImageViewSquareWidth;

public final class CategoryViewHolder extends ItemViewHolder {
    public final ContentAdapter adapter;
    public final td binding;

    /**
     * The chip in this shared layout is set to View.GONE, so category rows never show it.
     */
    public CategoryViewHolder(ContentAdapter contentAdapter, td tdVar) {
        // The superclass receives the ConstraintLayout cast from the binding as the item view, so
        // the binding must hold that type there or construction fails.
        super((ConstraintLayout) tdVar.x);
        this.adapter = contentAdapter;
        this.binding = tdVar;
        ((Chip) tdVar.y).setVisibility(View.GONE);
    }

    /**
     * Each call installs a new listener capturing the current item, so a recycled row dispatches
     * the category it now shows and not one it showed before.
     */
    @Override // template.ItemViewHolder
    public final void bind(FontCategoriesItem fontCategoriesItem) {
        td tdVar = this.binding;
        ((MaterialTextView) tdVar.A).setText(fontCategoriesItem.getTitle());
        this.adapter.imageLoader.loadImage(fontCategoriesItem.getThumb(), (ShapeableImageViewSquareWidth) tdVar.z, ApplicationClass.imageOptions);
        ((ConstraintLayout) tdVar.x).setOnClickListener(new ClickDispatcher(this.adapter, 3, fontCategoriesItem));
    }
}
