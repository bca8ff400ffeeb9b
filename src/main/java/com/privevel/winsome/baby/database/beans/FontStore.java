/*
 * Gson-mapped font category: a list of FontItem entries, cover image, SKU, folder name, pro and
 * purchase markers stored as ints, an item count and an order id. name, coverImage, sku,
 * folderName and orderId pass through a not-null check in the constructor and in their setters.
 * There is no zero-argument constructor, so Gson builds instances without running it, and parsed
 * instances may still hold null in those fields.
 */
package com.privevel.winsome.baby.database.beans;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class FontStore {
    @SerializedName("coverImage")
    private String coverImage;
    /**
     * Stored separately from items; nothing here keeps it equal to items.size().
     */
    @SerializedName("count")
    private int count;
    @SerializedName("folderName")
    private String folderName;
    @SerializedName("font_category_id")
    private long fontCategoryId;
    /**
     * The constructor does not set this, so it stays null until setItems or the JSON fills it.
     * getItems returns this same list object, so a caller's changes to it show up here.
     */
    @SerializedName("items")
    private List<FontItem> items;
    /**
     * isPro() and isPurchased() return these ints as stored, not as booleans, and setPro and
     * setPurchased accept any int.
     */
    @SerializedName("isPro")
    private int isPro;
    @SerializedName("isPurchased")
    private int isPurchased;
    @SerializedName("name")
    private String name;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("sku")
    private String sku;

    public FontStore(long fontCategoryId, String name, String coverImage, String sku, String folderName, int isPro, int isPurchased, int count, String orderId) {
        // The name check reports the label fontStoreName rather than the parameter's own name.
        Intrinsics.checkNotNullParameter("fontStoreName", name);
        Intrinsics.checkNotNullParameter("coverImage", coverImage);
        Intrinsics.checkNotNullParameter("sku", sku);
        Intrinsics.checkNotNullParameter("folderName", folderName);
        Intrinsics.checkNotNullParameter("orderId", orderId);
        this.fontCategoryId = fontCategoryId;
        this.name = name;
        this.coverImage = coverImage;
        this.sku = sku;
        this.folderName = folderName;
        this.isPro = isPro;
        this.isPurchased = isPurchased;
        this.count = count;
        this.orderId = orderId;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final long getFontCategoryId() {
        return this.fontCategoryId;
    }

    public final List<FontItem> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getSku() {
        return this.sku;
    }

    public final int isPro() {
        return this.isPro;
    }

    public final int isPurchased() {
        return this.isPurchased;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkNotNullParameter("<set-?>", coverImage);
        this.coverImage = coverImage;
    }

    public final void setFolderName(String folderName) {
        Intrinsics.checkNotNullParameter("<set-?>", folderName);
        this.folderName = folderName;
    }

    public final void setFontCategoryId(long fontCategoryId) {
        this.fontCategoryId = fontCategoryId;
    }

    /**
     * Accepts null, unlike the string setters, so getItems can return null again afterwards.
     */
    public final void setItems(List<FontItem> items) {
        this.items = items;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter("<set-?>", name);
        this.name = name;
    }

    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter("<set-?>", orderId);
        this.orderId = orderId;
    }

    public final void setPro(int isPro) {
        this.isPro = isPro;
    }

    public final void setPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public final void setSku(String sku) {
        Intrinsics.checkNotNullParameter("<set-?>", sku);
        this.sku = sku;
    }
}
