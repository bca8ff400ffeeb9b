/*
 * A typed ArrayList of WebZipFontsItem entries, marked @Keep so code shrinking keeps the class and
 * its members. Each Object-typed method checks the argument's type before delegating. Non-matching
 * arguments get the "not found" result: false or -1.
 */
package com.privevel.winsome.baby.fonts.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class WebZipFonts extends ArrayList<WebZipFontsItem> {
    public boolean contains(WebZipFontsItem webZipFontsItem) {
        return super.contains(webZipFontsItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(WebZipFontsItem webZipFontsItem) {
        return super.indexOf(webZipFontsItem);
    }

    public int lastIndexOf(WebZipFontsItem webZipFontsItem) {
        return super.lastIndexOf(webZipFontsItem);
    }

    @Override
    public final WebZipFontsItem remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns the item that was at index i and shifts later items down by one. For example,
     * removing index 0 from three items leaves two, starting with the old second.
     */
    public WebZipFontsItem removeAt(int i) {
        return (WebZipFontsItem) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof WebZipFontsItem) {
            return contains((WebZipFontsItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof WebZipFontsItem) {
            return indexOf((WebZipFontsItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof WebZipFontsItem) {
            return lastIndexOf((WebZipFontsItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // A null or foreign argument returns false and leaves the list unchanged.
        if (obj instanceof WebZipFontsItem) {
            return remove((WebZipFontsItem) obj);
        }
        return false;
    }

    public boolean remove(WebZipFontsItem webZipFontsItem) {
        return super.remove(webZipFontsItem);
    }
}
