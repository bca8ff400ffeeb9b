/*
 * Gson-mapped font record with ten fields, each under a JSON key equal to its field name. It has a
 * getter and a setter for every field and validates nothing.
 */
package com.privevel.winsome.baby.database.beans;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class FontBean {
    @SerializedName("dateCreate")
    private long dateCreate;
    @SerializedName("dateModified")
    private long dateModified;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("fontName")
    private String fontName;
    @SerializedName("fontPath")
    private String fontPath;
    @SerializedName("fontStoreItemId")
    private int fontStoreItemId;
    @SerializedName("id")
    private long id;
    /**
     * The boolean fields are read through isCustom() and isShow() and written through setCustom
     * and setShow, so the JSON keys isCustom and isShow differ from the setter names.
     */
    @SerializedName("isCustom")
    private boolean isCustom;
    @SerializedName("isShow")
    private boolean isShow;
    @SerializedName("order")
    private int order;

    /**
     * Leaves numbers at 0, booleans false and strings null; Gson can use it when building
     * instances.
     */
    public FontBean() {
    }

    /**
     * Parameters come in a different order from the field declarations: id, fontStoreItemId, the
     * two dates, three strings, isCustom, order, isShow. dateCreate and dateModified are both
     * long, and fontStoreItemId and order are both int, so swapped arguments compile without
     * error.
     */
    public FontBean(long id, int fontStoreItemId, long dateCreate, long dateModified, String displayName, String fontName, String fontPath, boolean isCustom, int order, boolean isShow) {
        this.id = id;
        this.fontStoreItemId = fontStoreItemId;
        this.dateCreate = dateCreate;
        this.dateModified = dateModified;
        this.displayName = displayName;
        this.fontName = fontName;
        this.fontPath = fontPath;
        this.isCustom = isCustom;
        this.order = order;
        this.isShow = isShow;
    }

    public final long getDateCreate() {
        return this.dateCreate;
    }

    public final long getDateModified() {
        return this.dateModified;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final int getFontStoreItemId() {
        return this.fontStoreItemId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getOrder() {
        return this.order;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public final void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public final void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public final void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public final void setFontStoreItemId(int fontStoreItemId) {
        this.fontStoreItemId = fontStoreItemId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
