/*
 * Holds parsed artwork categories along with an item type (default 200) and a status message
 * (default empty), which the activity sets before publishing the list. The Object-typed contains,
 * indexOf, lastIndexOf and remove check the argument's type, then delegate to typed overloads that
 * call ArrayList. A null or non-ArtworkCategory argument therefore gives false or -1, even if the
 * list holds a null element.
 */
package com.privevel.winsome.baby.artwork;

import app.runtime.Intrinsics;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ArtworkCategoryList extends ArrayList<ArtworkCategory> {

    /**
     * The activity sets this after parsing, 200 for a cached list and 401 for the error list, so
     * its value never depends on the JSON.
     */
    private int itemType = 200;

    private String message = "";

    public boolean contains(ArtworkCategory artworkCategory) {
        return super.contains((Object) artworkCategory);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof ArtworkCategory)) {
            return false;
        }
        return contains((ArtworkCategory) obj);
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final String getMessage() {
        return this.message;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ArtworkCategory artworkCategory) {
        return super.indexOf((Object) artworkCategory);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ArtworkCategory)) {
            return -1;
        }
        return indexOf((ArtworkCategory) obj);
    }

    public int lastIndexOf(ArtworkCategory artworkCategory) {
        return super.lastIndexOf((Object) artworkCategory);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ArtworkCategory)) {
            return -1;
        }
        return lastIndexOf((ArtworkCategory) obj);
    }

    /**
     * Both removeItem and removeAt remove by index and return the removed element; an index
     * outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.
     */
    public final ArtworkCategory removeItem(int i) {
        return removeAt(i);
    }

    public ArtworkCategory removeAt(int i) {
        return (ArtworkCategory) super.remove(i);
    }

    public boolean remove(ArtworkCategory artworkCategory) {
        return super.remove((Object) artworkCategory);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof ArtworkCategory)) {
            return false;
        }
        return remove((ArtworkCategory) obj);
    }

    public final void setItemType(int i) {
        this.itemType = i;
    }

    /**
     * Passes through a not-null check before storing, unlike itemType, which takes any int.
     */
    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter("<set-?>", str);
        this.message = str;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
