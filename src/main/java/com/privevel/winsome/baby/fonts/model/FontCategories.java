/*
 * A typed ArrayList of font category items, marked @Keep so code shrinking leaves the class and
 * its members in place. Each Object-typed lookup and removal checks the argument's type first. It
 * then calls a typed overload that goes straight to the ArrayList implementation.
 */
package com.privevel.winsome.baby.fonts.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FontCategories extends ArrayList<FontCategoriesItem> {
    public boolean contains(FontCategoriesItem fontCategoriesItem) {
        return super.contains(fontCategoriesItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(FontCategoriesItem fontCategoriesItem) {
        return super.indexOf(fontCategoriesItem);
    }

    public int lastIndexOf(FontCategoriesItem fontCategoriesItem) {
        return super.lastIndexOf(fontCategoriesItem);
    }

    @Override
    public final FontCategoriesItem remove(int i) {
        return removeAt(i);
    }

    public FontCategoriesItem removeAt(int i) {
        return (FontCategoriesItem) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a FontCategoriesItem, null included, is reported absent. So
        // contains(null) is false even though the list accepts null entries.
        if (obj instanceof FontCategoriesItem) {
            return contains((FontCategoriesItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof FontCategoriesItem) {
            return indexOf((FontCategoriesItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof FontCategoriesItem) {
            return lastIndexOf((FontCategoriesItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof FontCategoriesItem) {
            return remove((FontCategoriesItem) obj);
        }
        return false;
    }

    public boolean remove(FontCategoriesItem fontCategoriesItem) {
        return super.remove(fontCategoriesItem);
    }
}
