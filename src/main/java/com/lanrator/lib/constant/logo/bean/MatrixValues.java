/*
 * Holds nine transform values as strings under the JSON key on each field and passes them between
 * components as a Parcelable. writeToParcel and the Parcel constructor both use the order scaleX,
 * screwX, translateX, scaleY, screwY, translateY, perSp0, perSp1, perSp2. That order puts the
 * three X values first, then the three Y values, then the three perSp values, and it differs from
 * the order the fields are declared in.
 */
package com.lanrator.lib.constant.logo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class  MatrixValues implements Parcelable {
    /**
     * Rebuilds each instance through the Parcel constructor, which is the class's only
     * constructor.
     */
    public static final Creator<MatrixValues> CREATOR = new Creator<MatrixValues>() {
        @Override
        public MatrixValues createFromParcel(Parcel in) {
            return new MatrixValues(in);
        }

        @Override
        public MatrixValues[] newArray(int size) {
            return new MatrixValues[size];
        }
    };
    @SerializedName("per_sp_0")
    private String perSp0;
    @SerializedName("per_sp_1")
    private String perSp1;
    @SerializedName("per_sp_2")
    private String perSp2;
    /**
     * Only scaleX has an initializer (""). The Parcel constructor overwrites it with whatever
     * string was parcelled, null included.
     */
    @SerializedName("scale_x")
    private String scaleX = "";
    @SerializedName("scale_y")
    private String scaleY;
    @SerializedName("screw_x")
    private String screwX;
    @SerializedName("screw_y")
    private String screwY;
    @SerializedName("translate_x")
    private String translateX;
    @SerializedName("translate_y")
    private String translateY;

    /**
     * Reads the nine strings in the order writeToParcel writes them. Swapping any two reads, for
     * example scaleX and screwX, silently puts every affected value into the wrong field, because
     * all nine are plain strings.
     */
    public MatrixValues(Parcel in) {
        scaleX = in.readString();
        screwX = in.readString();
        translateX = in.readString();
        scaleY = in.readString();
        screwY = in.readString();
        translateY = in.readString();
        perSp0 = in.readString();
        perSp1 = in.readString();
        perSp2 = in.readString();
    }

    public String getPerSp0() {
        return perSp0;
    }

    public String getPerSp1() {
        return perSp1;
    }

    public String getPerSp2() {
        return perSp2;
    }

    public String getScaleX() {
        return scaleX;
    }

    public String getScaleY() {
        return scaleY;
    }

    public String getScrewX() {
        return screwX;
    }

    public String getScrewY() {
        return screwY;
    }

    public String getTranslateX() {
        return translateX;
    }

    public String getTranslateY() {
        return translateY;
    }

    public void setPerSp0(String str) {
        this.perSp0 = str;
    }

    public void setPerSp1(String str) {
        this.perSp1 = str;
    }

    public void setPerSp2(String str) {
        this.perSp2 = str;
    }

    public void setScaleX(String str) {
        this.scaleX = str;
    }

    public void setScaleY(String str) {
        this.scaleY = str;
    }

    public void setScrewX(String str) {
        this.screwX = str;
    }

    public void setScrewY(String str) {
        this.screwY = str;
    }

    public void setTranslateX(String str) {
        this.translateX = str;
    }

    public void setTranslateY(String str) {
        this.translateY = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract with the Parcel constructor. A new value has to be
        // added at the same position on both sides.
        parcel.writeString(this.scaleX);
        parcel.writeString(this.screwX);
        parcel.writeString(this.translateX);
        parcel.writeString(this.scaleY);
        parcel.writeString(this.screwY);
        parcel.writeString(this.translateY);
        parcel.writeString(this.perSp0);
        parcel.writeString(this.perSp1);
        parcel.writeString(this.perSp2);
    }
}
