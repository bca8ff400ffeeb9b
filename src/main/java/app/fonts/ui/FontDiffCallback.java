/*
 * Supplies item comparisons for diffing two lists of installed-font items. The adapter passes its
 * own live items list as oldItems and replaces newItems before each diff, so the old side always
 * reflects what is on screen.
 */
package app.fonts.ui;

import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import java.util.ArrayList;
import java.util.List;

import v0.c_2;

public final class FontDiffCallback extends c_2 {
    public final ArrayList oldItems;
    public List newItems;

    public FontDiffCallback(ArrayList oldItems, 
                            ArrayList newItems) {
        super();
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        // Full equality of the two entries, whatever fields equals compares.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public final boolean c(int oldItemPosition, int newItemPosition) {

        InstalledFontsItem oldItem = (InstalledFontsItem) oldItems.get(oldItemPosition);
        InstalledFontsItem newItem = (InstalledFontsItem) newItems.get(newItemPosition);

        // Matches on id and order only, so the same font moved to a new order counts as a
        // different item here.
        return oldItem.getItemId() == newItem.getItemId() &&
                oldItem.getItemOrder() == newItem.getItemOrder();
    }

    @Override
    public final int j() {
        // Size of the new list; k below gives the old one.
        return newItems.size();
    }

    @Override
    public final int k() {
        return oldItems.size();
    }
}
