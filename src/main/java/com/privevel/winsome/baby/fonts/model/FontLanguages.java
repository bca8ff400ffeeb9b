/*
 * A typed ArrayList of font language items, marked @Keep so code shrinking keeps it and its
 * members. Methods that take Object reject arguments of other types before any search. Matching
 * items go to a typed overload that calls the ArrayList method directly.
 */
package com.privevel.winsome.baby.fonts.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FontLanguages extends ArrayList<FontLanguagesItem> {
    public boolean contains(FontLanguagesItem fontLanguagesItem) {
        return super.contains(fontLanguagesItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(FontLanguagesItem fontLanguagesItem) {
        return super.indexOf(fontLanguagesItem);
    }

    public int lastIndexOf(FontLanguagesItem fontLanguagesItem) {
        return super.lastIndexOf(fontLanguagesItem);
    }

    @Override
    public final FontLanguagesItem remove(int i) {
        return removeAt(i);
    }

    public FontLanguagesItem removeAt(int i) {
        return (FontLanguagesItem) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof FontLanguagesItem) {
            return contains((FontLanguagesItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-FontLanguagesItem argument, null included, yields -1 without searching; for
        // example, indexOf("en") is -1.
        if (obj instanceof FontLanguagesItem) {
            return indexOf((FontLanguagesItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof FontLanguagesItem) {
            return lastIndexOf((FontLanguagesItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof FontLanguagesItem) {
            // The cast selects the typed overload, which calls ArrayList's remove(Object). Calling
            // remove(obj) here without the cast would re-enter this method and recurse.
            return remove((FontLanguagesItem) obj);
        }
        return false;
    }

    public boolean remove(FontLanguagesItem fontLanguagesItem) {
        return super.remove(fontLanguagesItem);
    }
}
