/*
 * Holds one set of text, font, colour, size, spacing, image-path and adjustment values, together
 * with a DrawableRect and a MatrixValues, mapped to JSON by the keys on each field and passed
 * between components as a Parcelable. The no-argument constructor fills in defaults. The Parcel
 * constructor calls it first, then overwrites each parcelled field in exactly the order that
 * writeToParcel emits them. writeToParcel does not write drawableRect or matrixValues, so a copy
 * rebuilt from a parcel keeps them null.
 */
package com.lanrator.lib.constant.logo.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V6.i_2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class Item implements Parcelable {

    /**
     * Has no explicit default, so it is 0 until set. Because Item has a no-argument constructor,
     * Gson starts from its defaults, and keys missing from the JSON keep those values.
     */
    @SerializedName("version")
    private int version;
    /**
     * The shared creator. The null argument goes to the marker constructor, which only delegates
     * to the private one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("alignment")
    private Integer alignment;
    @SerializedName("alpha")
    private Integer alpha;
    @SerializedName("brightness_progress")
    private Integer brightnessProgress;
    @SerializedName("drawable_rect")
    private DrawableRect drawableRect;
    @SerializedName("font_name")
    private String fontName;
    @SerializedName("font_path")
    private String fontPath;
    @SerializedName("font_position")
    private Integer fontPosition;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("is_custom_font")
    private Integer isCustomFont;
    /**
     * A number held as text. The no-argument constructor sets it to "0f".
     */
    @SerializedName("letter_spacing")
    private String letterSpacing;
    /**
     * A primitive with no presence byte. It is written and read either as a boolean or as a byte,
     * depending on the SDK level.
     */
    @SerializedName("lock")
    private boolean lock;
    @SerializedName("matrix_values")
    private MatrixValues matrixValues;
    @SerializedName("saturation_progress")
    private Integer saturationProgress;
    @SerializedName("tag")
    private String tag;
    @SerializedName("text")
    private String text;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("text_color_position")
    private Integer textColorPosition;
    @SerializedName("text_size")
    private String textSize;
    @SerializedName("type")
    private int type;
    @SerializedName("width")
    private Integer width;

    /**
     * createFromParcel passes the parcel straight to Item(Parcel), which does all of the reading.
     */
    public static final class CREATOR implements Parcelable.Creator<Item> {

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        public Item createFromParcel(Parcel parcel) {
            i_2.e("parcel", parcel);
            return new Item(parcel);
        }

        @Override
        public Item[] newArray(int i) {
            return new Item[i];
        }
    }

    public final Integer getAlignment() {
        return this.alignment;
    }

    public final Integer getAlpha() {
        return this.alpha;
    }

    public final Integer getBrightnessProgress() {
        return this.brightnessProgress;
    }

    public final DrawableRect getDrawableRect() {
        return this.drawableRect;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final Integer getFontPosition() {
        return this.fontPosition;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getLetterSpacing() {
        return this.letterSpacing;
    }

    public final boolean getLock() {
        return this.lock;
    }

    public final MatrixValues getMatrixValues() {
        return this.matrixValues;
    }

    public final Integer getSaturationProgress() {
        return this.saturationProgress;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final Integer getTextColorPosition() {
        return this.textColorPosition;
    }

    public final String getTextSize() {
        return this.textSize;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getter for isCustomFont keeps the field's name, while its setter is called
     * setCustomFont, unlike the other get/set pairs.
     */
    public final Integer isCustomFont() {
        return this.isCustomFont;
    }

    public final void setAlignment(Integer num) {
        this.alignment = num;
    }

    public final void setAlpha(Integer num) {
        this.alpha = num;
    }

    public final void setBrightnessProgress(Integer num) {
        this.brightnessProgress = num;
    }

    public final void setCustomFont(Integer num) {
        this.isCustomFont = num;
    }

    public final void setDrawableRect(DrawableRect drawableRect) {
        this.drawableRect = drawableRect;
    }

    public final void setFontName(String str) {
        this.fontName = str;
    }

    public final void setFontPath(String str) {
        this.fontPath = str;
    }

    public final void setFontPosition(Integer num) {
        this.fontPosition = num;
    }

    public final void setImagePath(String str) {
        this.imagePath = str;
    }

    public final void setLetterSpacing(String str) {
        i_2.e("<set-?>", str);
        this.letterSpacing = str;
    }

    public final void setLock(boolean z) {
        this.lock = z;
    }

    public final void setMatrixValues(MatrixValues matrixValues) {
        this.matrixValues = matrixValues;
    }

    public final void setSaturationProgress(Integer num) {
        this.saturationProgress = num;
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final void setText(String str) {
        i_2.e("<set-?>", str);
        this.text = str;
    }

    public final void setTextColor(String str) {
        this.textColor = str;
    }

    public final void setTextColorPosition(Integer num) {
        this.textColorPosition = num;
    }

    public final void setTextSize(String str) {
        i_2.e("<set-?>", str);
        this.textSize = str;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    public final void setWidth(Integer num) {
        this.width = num;
    }

    /**
     * Sets text to "", textSize to "0" and letterSpacing to "0f", and sets fontPosition,
     * isCustomFont, alignment, textColorPosition and alpha to 0. The other references stay null,
     * type and version stay 0, and lock stays false.
     */
    public Item() {
        this.text = "";
        this.fontPosition = 0;
        this.isCustomFont = 0;
        this.alignment = 0;
        this.textSize = "0";
        this.textColorPosition = 0;
        this.alpha = 0;
        this.letterSpacing = "0f";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        i_2.e("dest", parcel);
        // A constant leading byte. The Parcel constructor reads it and discards it without
        // checking its value.
        parcel.writeByte((byte) 1);
        parcel.writeInt(this.type);
        parcel.writeString(this.tag);
        parcel.writeString(this.fontName);
        parcel.writeString(this.text);
        parcel.writeString(this.fontPath);
        // Presence-flag encoding: a width of 120 is written as byte 1 followed by int 120, and a
        // null width as byte 0 alone. On byte 0 the reader skips readInt, so adding or dropping a
        // flag on only one side shifts every later field.
        if (this.width == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num = this.width;
            i_2.b(num);
            parcel.writeInt(num);
        }
        if (this.fontPosition == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num2 = this.fontPosition;
            i_2.b(num2);
            parcel.writeInt(num2);
        }
        if (this.alignment == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num3 = this.alignment;
            i_2.b(num3);
            parcel.writeInt(num3);
        }
        if (this.isCustomFont == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num4 = this.isCustomFont;
            i_2.b(num4);
            parcel.writeInt(num4);
        }
        // Strings are written directly with no flag, because Parcel's string encoding carries null
        // itself.
        parcel.writeString(this.textSize);
        parcel.writeString(this.textColor);
        if (this.textColorPosition == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num5 = this.textColorPosition;
            i_2.b(num5);
            parcel.writeInt(num5);
        }
        if (this.saturationProgress == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num6 = this.saturationProgress;
            i_2.b(num6);
            parcel.writeInt(num6);
        }
        if (this.brightnessProgress == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num7 = this.brightnessProgress;
            i_2.b(num7);
            parcel.writeInt(num7);
        }
        if (this.alpha == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            Integer num8 = this.alpha;
            i_2.b(num8);
            parcel.writeInt(num8);
        }
        parcel.writeString(this.letterSpacing);
        parcel.writeString(this.imagePath);
        // The Parcel constructor branches on the same SDK check, so writer and reader agree when
        // both run on the same device.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.lock);
        } else if (this.lock) {
            parcel.writeByte((byte) 1);
        } else {
            parcel.writeByte((byte) 0);
        }
        // version is the last field. A new field appended after it needs a matching read appended
        // at the end of the Parcel constructor.
        parcel.writeInt(this.version);
    }

    public Item(Parcel parcel) {
        // Calling this() first applies the defaults. Each parcelled field is then overwritten, and
        // drawableRect and matrixValues, which are never parcelled, keep null.
        this();
        i_2.e("parcel", parcel);
        // The leading byte and the flag byte before each nullable Integer mirror writeToParcel.
        parcel.readByte();
        this.type = parcel.readInt();
        this.tag = parcel.readString();
        this.fontName = parcel.readString();
        String readString = parcel.readString();
        // String.valueOf with a String argument resolves to valueOf(Object), so a null read back
        // becomes the four-character text "null" rather than null. letterSpacing below is read the
        // same way.
        this.text = String.valueOf(readString);
        this.fontPath = parcel.readString();
        this.width = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.fontPosition = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.alignment = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.isCustomFont = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString2 = parcel.readString();
        i_2.b(readString2);
        this.textSize = readString2;
        this.textColor = parcel.readString();
        this.textColorPosition = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.saturationProgress = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.brightnessProgress = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.alpha = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString3 = parcel.readString();
        this.letterSpacing = String.valueOf(readString3);
        this.imagePath = parcel.readString();
        // Mirrors the SDK branch in writeToParcel, so this reads the lock value in the same form
        // it was written.
        if (Build.VERSION.SDK_INT >= 29) {
            this.lock = parcel.readBoolean();
        } else {
            this.lock = parcel.readByte() != 0;
        }
        this.version = parcel.readInt();
    }
}
