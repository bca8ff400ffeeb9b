/*
 * Gson-mapped, Serializable font entry whose JSON keys (font_id, fontname, font_image,
 * font_folder, font_typeface, id_downloaded) map onto camelCase fields. fontname, fontImage and
 * fontFolder pass through a not-null check in both constructors and in their setters. fontTypeface
 * is checked nowhere, so it may be null.
 */
package com.privevel.winsome.baby.database.beans;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * members can stop older serialized instances from being read back.
 */
@Keep
public final class FontItem implements Serializable {
    /**
     * Neither constructor takes zero arguments, so Gson creates instances without running them,
     * and a missing JSON key leaves its field at the default despite the checks.
     */
    @SerializedName("font_id")
    private long fontId;
    @SerializedName("font_folder")
    private String fontFolder;
    @SerializedName("font_image")
    private String fontImage;
    @SerializedName("font_typeface")
    private String fontTypeface;
    @SerializedName("fontname")
    private String fontname;
    @SerializedName("id_downloaded")
    private long idDownloaded;

    /**
     * idDownloaded arrives as an int and is widened to the long field; fontTypeface stays null
     * here, so readers of getFontTypeface must allow for null.
     */
    public FontItem(long fontId, String fontname, String fontImage, String fontFolder, int idDownloaded) {
        Intrinsics.checkNotNullParameter("fontname", fontname);
        Intrinsics.checkNotNullParameter("fontImage", fontImage);
        Intrinsics.checkNotNullParameter("fontFolder", fontFolder);
        this.fontId = fontId;
        this.fontname = fontname;
        this.fontImage = fontImage;
        this.fontFolder = fontFolder;
        this.idDownloaded = idDownloaded;
    }

    /**
     * Same as the constructor above, but also stores fontTypeface, after the other fields.
     */
    public FontItem(long fontId, String fontname, String fontImage, String fontFolder, String fontTypeface, int idDownloaded) {
        Intrinsics.checkNotNullParameter("fontname", fontname);
        Intrinsics.checkNotNullParameter("fontImage", fontImage);
        Intrinsics.checkNotNullParameter("fontFolder", fontFolder);
        this.fontId = fontId;
        this.fontname = fontname;
        this.fontImage = fontImage;
        this.fontFolder = fontFolder;
        this.idDownloaded = idDownloaded;
        this.fontTypeface = fontTypeface;
    }

    public final String getFontFolder() {
        return this.fontFolder;
    }

    public final long getFontId() {
        return this.fontId;
    }

    public final String getFontImage() {
        return this.fontImage;
    }

    public final String getFontTypeface() {
        return this.fontTypeface;
    }

    public final String getFontname() {
        return this.fontname;
    }

    public final long getIdDownloaded() {
        return this.idDownloaded;
    }

    public final void setFontFolder(String fontFolder) {
        Intrinsics.checkNotNullParameter("<set-?>", fontFolder);
        this.fontFolder = fontFolder;
    }

    public final void setFontId(long fontId) {
        this.fontId = fontId;
    }

    public final void setFontImage(String fontImage) {
        Intrinsics.checkNotNullParameter("<set-?>", fontImage);
        this.fontImage = fontImage;
    }

    public final void setFontTypeface(String fontTypeface) {
        this.fontTypeface = fontTypeface;
    }

    public final void setFontname(String fontname) {
        Intrinsics.checkNotNullParameter("<set-?>", fontname);
        this.fontname = fontname;
    }

    public final void setIdDownloaded(long idDownloaded) {
        this.idDownloaded = idDownloaded;
    }
}
