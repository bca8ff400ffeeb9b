/*
 * A typed ArrayList of FontsItem entries, marked @Keep so code shrinking keeps the class and its
 * members. Object-typed lookups and removals filter out other types before reaching ArrayList.
 * Index removal is routed through removeAt.
 */
package com.privevel.winsome.baby.fonts.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class Fonts extends ArrayList<FontsItem> {
    public boolean contains(FontsItem fontsItem) {
        return super.contains(fontsItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(FontsItem fontsItem) {
        return super.indexOf(fontsItem);
    }

    public int lastIndexOf(FontsItem fontsItem) {
        return super.lastIndexOf(fontsItem);
    }

    @Override
    public final FontsItem remove(int i) {
        return removeAt(i);
    }

    public FontsItem removeAt(int i) {
        return (FontsItem) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof FontsItem) {
            return contains((FontsItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof FontsItem) {
            return indexOf((FontsItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Returns the position of the last equal FontsItem. It returns -1 when the argument is
        // null or of another type.
        if (obj instanceof FontsItem) {
            return lastIndexOf((FontsItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof FontsItem) {
            return remove((FontsItem) obj);
        }
        return false;
    }

    public boolean remove(FontsItem fontsItem) {
        return super.remove(fontsItem);
    }
}
