/*
 * Plain record of an artwork entry with public mutable fields and no validation.
 */
package com.privevel.winsome.baby.database.beans;

import androidx.annotation.Keep;

@Keep
public class Artwork {
    /**
     * The six-argument constructor below leaves id at 0.
     */
    public Artwork(int id, String title, String sku, int is_pro, int purchased, int downloaded, int itemCount) {
        this.id = id;
        this.title = title;
        this.sku = sku;
        this.is_pro = is_pro;
        this.purchased = purchased;
        this.downloaded = downloaded;
        this.itemCount = itemCount;
    }

    public  String title;

    public  int id;

    public  String sku;

    public  int is_pro;

    public  int purchased;

    /**
     * Joins six fields with '-' and leaves out id. For example, title Cats, sku s1, is_pro 1,
     * purchased 0, downloaded 0 and itemCount 12 give Cats-s1-1-0-0-12; a null title prints as
     * null.
     */
    @Override
    public String toString() {
        return title+"-"+sku+"-"+is_pro+"-"+purchased+"-"+downloaded+"-"+itemCount;
    }

    public int downloaded;

    public int itemCount;

    public Artwork(String title, String sku, int is_pro, int purchased, int downloaded, int itemCount) {
        this.title=title;
        this.sku=sku;
        this.is_pro=is_pro;
        this.purchased=purchased;
        this.downloaded=downloaded;
        this.itemCount=itemCount;
    }
}
