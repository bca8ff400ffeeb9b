/*
 * Immutable record of one logo category: ten values set once in the constructor and read back
 * through getters, with no setters. @Keep stops code shrinking from removing or renaming the class
 * and its members.
 */
package com.privevel.winsome.baby.room.model;

import runtime.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class LogoCategoryMaster {
    /**
     * A primitive long, so it can never be null; any value, 0 included, is stored as given.
     */
    private final long id;
    private final String name;
    private final boolean isPro;
    private final String price;
    private final boolean isPurchased;
    private final String folderName;
    private final String sku;
    private final String keywords;
    private final String orderId;
    /**
     * A plain int with no range check here, so any value is stored as passed.
     */
    private final int logoType;

    /**
     * Each of the six string parameters goes through a non-null check named after that parameter
     * before any field is set; id, isPro, isPurchased and logoType are primitives and get no
     * check.
     */
    public LogoCategoryMaster(long id, String name, boolean isPro, String price, boolean isPurchased,
                              String folderName, String sku, String keywords, String orderId, int logoType) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("price", price);
        Intrinsics.checkNotNullParameter("folderName", folderName);
        Intrinsics.checkNotNullParameter("sku", sku);
        Intrinsics.checkNotNullParameter("keywords", keywords);
        Intrinsics.checkNotNullParameter("orderId", orderId);
        this.id = id;
        this.name = name;
        this.isPro = isPro;
        this.price = price;
        this.isPurchased = isPurchased;
        this.folderName = folderName;
        this.sku = sku;
        this.keywords = keywords;
        this.orderId = orderId;
        this.logoType = logoType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public final String getPrice() {
        return this.price;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final int getLogoType() {
        return this.logoType;
    }
}
