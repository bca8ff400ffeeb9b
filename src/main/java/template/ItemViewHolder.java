/*
 * Abstract row holder for FontCategoriesItem rows; subclasses such as CategoryViewHolder supply
 * bind and pass their item view to the constructor.
 */
package template;

import android.view.View;

import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;

import v0.q0_2;

public abstract class ItemViewHolder extends q0_2 {
    public abstract void bind(FontCategoriesItem fontCategoriesItem);

    public ItemViewHolder(View view) {
        super(view);
    }
}
