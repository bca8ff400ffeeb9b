/*
 * Mutable record tying a reference id to a display position and a shown flag. No value is checked,
 * and the fields, though declared between the methods, are ordinary private fields.
 */
package com.privevel.winsome.baby.database.beans;

import androidx.annotation.Keep;

@Keep
public final class FontOrder {
    private long refId;

    public FontOrder(long refId, int position, boolean isShown) {
        this.refId = refId;
        this.position = position;
        this.isShown = isShown;
    }

    private int position;

    public final int getPosition() {
        return this.position;
    }

    public final long getRefId() {
        return this.refId;
    }

    public final boolean isShown() {
        return this.isShown;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRefId(long refId) {
        this.refId = refId;
    }

    public final void setShown(boolean isShown) {
        this.isShown = isShown;
    }

    private boolean isShown;
}
