/*
 * Holds the four edges of a rectangle as strings, mapped to JSON under the key on each field and
 * passed between components as a Parcelable. Parcelling writes and reads the edges in one fixed
 * order: left, top, right, bottom.
 */
package com.lanrator.lib.constant.logo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DrawableRect implements Parcelable {

    /**
     * Rebuilds each instance through the Parcel constructor, which is the class's only
     * constructor.
     */
    public static final Creator<DrawableRect> CREATOR = new Creator<DrawableRect>() {
        @Override
        public DrawableRect createFromParcel(Parcel in) {
            return new DrawableRect(in);
        }

        @Override
        public DrawableRect[] newArray(int size) {
            return new DrawableRect[size];
        }
    };
    @SerializedName("bottom")
    private String bottom;
    @SerializedName("left")
    private String left;
    @SerializedName("right")
    private String right;
    @SerializedName("top")
    private String top;

    /**
     * Reads left, top, right and bottom in the same order that writeToParcel writes them; if the
     * two orders differ, each edge ends up in another field.
     */
    public DrawableRect(Parcel in) {
        left = in.readString();
        top = in.readString();
        right = in.readString();
        bottom = in.readString();
    }

    public String getBottom() {
        return bottom;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public String getTop() {
        return top;
    }

    public void setBottom(String str) {
        this.bottom = str;
    }

    public void setLeft(String str) {
        this.left = str;
    }

    public void setRight(String str) {
        this.right = str;
    }

    public void setTop(String str) {
        this.top = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order differs from the order the fields are declared in; it has to stay in step
        // with the Parcel constructor.
        parcel.writeString(this.left);
        parcel.writeString(this.top);
        parcel.writeString(this.right);
        parcel.writeString(this.bottom);
    }
}
