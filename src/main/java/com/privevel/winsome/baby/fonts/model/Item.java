/*
 * Describes one font entry: font name, title, list index, an internal flag and a path. It carries
 * the entry between Android components as a Parcelable. The parcel constructor reads fields back
 * in the order writeToParcel writes them and turns null strings into empty ones. The Typeface is
 * transient, so it is neither parcelled nor serialized by Gson, and it comes back null after
 * either round trip.
 */
package com.privevel.winsome.baby.fonts.model;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class Item implements Parcelable {

    /**
     * CREATOR is the static field name Android looks up to rebuild Item objects from a parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private final String fontName;
    private int index;
    private boolean isInternal;

    private String path;
    private final String title;

    private transient Typeface typeface;

    public static final class CREATOR implements Parcelable.Creator<Item> {
        private CREATOR() {
        }

        @Override
        public Item createFromParcel(Parcel parcel) {
            return new Item(parcel);
        }

        @Override
        public Item[] newArray(int i) {
            return new Item[i];
        }
    }

    /**
     * New items default to internal with the path "fonts/"; the parcel constructor then overwrites
     * both with the parcelled values.
     */
    public Item(String fontName, String title) {
        this.fontName = fontName;
        this.title = title;
        this.isInternal = true;
        this.path = "fonts/";
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final boolean isInternal() {
        return this.isInternal;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setInternal(boolean isInternal) {
        this.isInternal = isInternal;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public String toString() {
        String fontName = this.fontName;
        String title = this.title;
        boolean isInternal = this.isInternal;
        StringBuilder sb = new StringBuilder();
        sb.append("Item(fontName='");
        sb.append(fontName);
        sb.append("', title='");
        sb.append(title);
        sb.append("', isInternal=");
        sb.append(isInternal);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fontName);
        parcel.writeString(this.title);
        parcel.writeInt(this.index);
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.isInternal);
        } else {
            // 0 marks an internal font on older platforms.
            parcel.writeInt(this.isInternal ? 0 : 1);
        }
        parcel.writeString(this.path);
    }

    public Item(Parcel parcel) {
        this(readStringOrEmpty(parcel), readStringOrEmpty(parcel));
        this.index = parcel.readInt();
        if (Build.VERSION.SDK_INT >= 29) {
            this.isInternal = parcel.readBoolean();
        } else {
            // For example, an internal item written as 0 reads back as true, and any other int
            // reads back as false.
            this.isInternal = parcel.readInt() == 0;
        }
        String readString = parcel.readString();
        if (readString == null) {
            readString = "";
        }
        this.path = readString;
    }

    private static final String readStringOrEmpty(Parcel parcel) {
        String readString = parcel.readString();
        return readString == null ? "" : readString;
    }
}
