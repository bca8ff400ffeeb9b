/*
 * Holds the record for one saved logo project: ids, names, dates, background, filter and overlay
 * choices, preview size, adjustment intensities and the text in itemJson. It converts to and from
 * a Parcel with one fixed field order, provides a shallow clone, and builds the project's folder
 * path under the logo directory. Instead of presence flags, parcelling substitutes "" for most
 * null Strings and -1 for every null Integer, so after a round trip those fields come back as ""
 * or -1 rather than null.
 */
package com.lanrator.lib.constant.logo.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V6.i_2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.ui.FileUtilsKt;

@Keep
public final class LogoMaster implements Cloneable, Parcelable {

    /**
     * The shared creator. The null argument reaches the marker constructor, which only delegates
     * to the private one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * backgroundImage, backgroundParent and thumb start as "", and they are written to the parcel
     * without the null substitution the other strings get.
     */
    private String backgroundImage = "";
    private String backgroundParent = "";
    private Integer backgroundType;
    private Integer blurIntensity;
    private Integer brightnessIntensity;
    private long categoryId;
    private Integer contrastIntensity;
    private String dateCreated;
    private String dateModified;
    private int downloaded;
    private Integer dpi;
    private String filterImage;
    private Integer filterIntensity;
    private String folderName;
    private String itemJson;
    private long logoId;
    private int logoOrder;
    private int logoVersion;
    private String overlayImage;
    private int overlayIntensity;
    private String parentFolder;
    /**
     * The preview sizes start at 0. A null preview size is parcelled as -1 and comes back as -1.
     */
    private Integer previewHeight = 0;
    private Integer previewWidth = 0;
    private String projectName;
    private Integer saturationIntensity;
    private Integer sharpnessIntensity;
    private String thumb = "";
    private String zip;

    /**
     * createFromParcel hands the parcel to LogoMaster(Parcel), which reads every field.
     */
    public static final class CREATOR implements Parcelable.Creator<LogoMaster> {

    public CREATOR(DefaultConstructorMarker marker) {
        this();
    }

    private CREATOR() {
    }

    @Override
    public LogoMaster createFromParcel(Parcel parcel) {
        i_2.e("parcel", parcel);
        return new LogoMaster(parcel);
    }

    @Override
    public LogoMaster[] newArray(int i) {
        return new LogoMaster[i];
    }
}

/**
 * Only the field initializers run: "" for three strings and 0 for both preview sizes. The other
 * references stay null and the primitives stay 0.
 */
public LogoMaster() {
}

public final String getBackgroundImage() {
    return this.backgroundImage;
}

public final String getBackgroundParent() {
    return this.backgroundParent;
}

public final Integer getBackgroundType() {
    return this.backgroundType;
}

public final Integer getBlurIntensity() {
    return this.blurIntensity;
}

public final Integer getBrightnessIntensity() {
    return this.brightnessIntensity;
}

public final long getCategoryId() {
    return this.categoryId;
}

public final Integer getContrastIntensity() {
    return this.contrastIntensity;
}

public final String getDateCreated() {
    return this.dateCreated;
}

public final String getDateModified() {
    return this.dateModified;
}

public final int getDownloaded() {
    return this.downloaded;
}

public final Integer getDpi() {
    return this.dpi;
}

public final String getFilterImage() {
    return this.filterImage;
}

public final Integer getFilterIntensity() {
    return this.filterIntensity;
}

public final String getFolderName() {
    return this.folderName;
}

public final String getItemJson() {
    return this.itemJson;
}

/**
 * Builds the path as directory + parentFolder + "/" + folderName + "/", so with parentFolder "p"
 * and folderName "f" the result is the directory followed by "p/f/". Nothing is inserted between
 * the directory and parentFolder.
 */
public final String getLogoFolder(Context context) {
    i_2.e("context", context);
    return FileUtilsKt.getLogoDir(context) + this.parentFolder + "/" + this.folderName + "/";
}

public final long getLogoId() {
    return this.logoId;
}

public final int getLogoOrder() {
    return this.logoOrder;
}

public final int getLogoVersion() {
    return this.logoVersion;
}

public final String getOverlayImage() {
    return this.overlayImage;
}

public final int getOverlayIntensity() {
    return this.overlayIntensity;
}

public final String getParentFolder() {
    return this.parentFolder;
}

public final Integer getPreviewHeight() {
    return this.previewHeight;
}

public final Integer getPreviewWidth() {
    return this.previewWidth;
}

public final String getProjectName() {
    return this.projectName;
}

public final Integer getSaturationIntensity() {
    return this.saturationIntensity;
}

public final Integer getSharpnessIntensity() {
    return this.sharpnessIntensity;
}

public final String getThumb() {
    return this.thumb;
}

public final String getZip() {
    return this.zip;
}

public final void setBackgroundImage(String str) {
    i_2.e("<set-?>", str);
    this.backgroundImage = str;
}

public final void setBackgroundParent(String str) {
    i_2.e("<set-?>", str);
    this.backgroundParent = str;
}

public final void setBackgroundType(Integer num) {
    this.backgroundType = num;
}

public final void setBlurIntensity(Integer num) {
    this.blurIntensity = num;
}

public final void setBrightnessIntensity(Integer num) {
    this.brightnessIntensity = num;
}

public final void setCategoryId(long j) {
    this.categoryId = j;
}

public final void setContrastIntensity(Integer num) {
    this.contrastIntensity = num;
}

public final void setDateCreated(String str) {
    this.dateCreated = str;
}

public final void setDateModified(String str) {
    this.dateModified = str;
}

public final void setDownloaded(int i) {
    this.downloaded = i;
}

public final void setDpi(Integer num) {
    this.dpi = num;
}

public final void setFilterImage(String str) {
    this.filterImage = str;
}

public final void setFilterIntensity(Integer num) {
    this.filterIntensity = num;
}

public final void setFolderName(String str) {
    this.folderName = str;
}

public final void setItemJson(String str) {
    this.itemJson = str;
}

public final void setLogoId(long j) {
    this.logoId = j;
}

public final void setLogoOrder(int i) {
    this.logoOrder = i;
}

public final void setLogoVersion(int i) {
    this.logoVersion = i;
}

public final void setOverlayImage(String str) {
    this.overlayImage = str;
}

public final void setOverlayIntensity(int i) {
    this.overlayIntensity = i;
}

public final void setParentFolder(String str) {
    this.parentFolder = str;
}

public final void setPreviewHeight(Integer num) {
    this.previewHeight = num;
}

public final void setPreviewWidth(Integer num) {
    this.previewWidth = num;
}

public final void setProjectName(String str) {
    this.projectName = str;
}

public final void setSaturationIntensity(Integer num) {
    this.saturationIntensity = num;
}

public final void setSharpnessIntensity(Integer num) {
    this.sharpnessIntensity = num;
}

public final void setThumb(String str) {
    i_2.e("<set-?>", str);
    this.thumb = str;
}

public final void setZip(String str) {
    this.zip = str;
}

@Override
public Object clone() {
    // Object.clone copies field by field. Every field here is a primitive, a String or an Integer,
    // so the copy shares no mutable state with the original.
    try {
        return super.clone();
    } catch (CloneNotSupportedException e) {
        // The class implements Cloneable, so this catch is not expected to run. The outer throw
        // only tells the compiler that the branch ends.
        throw rethrow(e);
    }
}

// Rethrows a checked exception without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased inside this generic method, so no check happens at runtime. At the
    // call site T is inferred as RuntimeException, which lets the checked exception leave clone
    // without being declared.
    throw (T) thrown;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int i) {
    i_2.e("parcel", parcel);
    // Two longs come first, then strings and ints. The Parcel constructor reads them back in this
    // exact order, so any change has to be made on both sides.
    parcel.writeLong(this.logoId);
    parcel.writeLong(this.categoryId);
    String str = this.projectName;
    // A null string is written as "", so projectName, the dates, folderName, parentFolder, zip,
    // itemJson, filterImage and overlayImage all read back as "" instead of null.
    if (str == null) {
        str = "";
    }
    parcel.writeString(str);
    String str2 = this.dateCreated;
    if (str2 == null) {
        str2 = "";
    }
    parcel.writeString(str2);
    String str3 = this.dateModified;
    if (str3 == null) {
        str3 = "";
    }
    parcel.writeString(str3);
    Integer num = this.backgroundType;
    // -1 stands for null. The reader wraps it into a non-null Integer, so a null backgroundType
    // returns as -1, and it cannot be told apart from a real -1.
    parcel.writeInt(num != null ? num.intValue() : -1);
    // These three strings are written as they are, and the reader passes each one it reads to
    // i_2.b before assigning it.
    parcel.writeString(this.backgroundParent);
    parcel.writeString(this.backgroundImage);
    parcel.writeString(this.thumb);
    String str4 = this.folderName;
    if (str4 == null) {
        str4 = "";
    }
    parcel.writeString(str4);
    String str5 = this.parentFolder;
    if (str5 == null) {
        str5 = "";
    }
    parcel.writeString(str5);
    String str6 = this.zip;
    if (str6 == null) {
        str6 = "";
    }
    parcel.writeString(str6);
    Integer num2 = this.previewWidth;
    parcel.writeInt(num2 != null ? num2.intValue() : -1);
    Integer num3 = this.previewHeight;
    parcel.writeInt(num3 != null ? num3.intValue() : -1);
    String str7 = this.itemJson;
    if (str7 == null) {
        str7 = "";
    }
    parcel.writeString(str7);
    // Primitive ints need no null substitution.
    parcel.writeInt(this.logoOrder);
    parcel.writeInt(this.downloaded);
    Integer num4 = this.dpi;
    parcel.writeInt(num4 != null ? num4.intValue() : -1);
    String str8 = this.filterImage;
    if (str8 == null) {
        str8 = "";
    }
    parcel.writeString(str8);
    Integer num5 = this.filterIntensity;
    parcel.writeInt(num5 != null ? num5.intValue() : -1);
    String str9 = this.overlayImage;
    parcel.writeString(str9 != null ? str9 : "");
    parcel.writeInt(this.overlayIntensity);
    Integer num6 = this.blurIntensity;
    parcel.writeInt(num6 != null ? num6.intValue() : -1);
    Integer num7 = this.brightnessIntensity;
    parcel.writeInt(num7 != null ? num7.intValue() : -1);
    Integer num8 = this.contrastIntensity;
    parcel.writeInt(num8 != null ? num8.intValue() : -1);
    Integer num9 = this.saturationIntensity;
    parcel.writeInt(num9 != null ? num9.intValue() : -1);
    Integer num10 = this.sharpnessIntensity;
    parcel.writeInt(num10 != null ? num10.intValue() : -1);
    // logoVersion is the last field. Any new field goes after it, with a read added at the end of
    // the Parcel constructor.
    parcel.writeInt(this.logoVersion);
}

public LogoMaster(Parcel parcel) {
    // this() applies the field initializers. Every field is then overwritten from the parcel, so
    // those initial values do not survive.
    this();
    i_2.e("parcel", parcel);
    this.logoId = parcel.readLong();
    this.categoryId = parcel.readLong();
    this.projectName = parcel.readString();
    this.dateCreated = parcel.readString();
    this.dateModified = parcel.readString();
    // Each Integer read here is non-null. A null that was written out comes back as Integer -1,
    // for example a null dpi reads as -1.
    this.backgroundType = Integer.valueOf(parcel.readInt());
    String readString = parcel.readString();
    i_2.b(readString);
    this.backgroundParent = readString;
    String readString2 = parcel.readString();
    i_2.b(readString2);
    this.backgroundImage = readString2;
    String readString3 = parcel.readString();
    i_2.b(readString3);
    this.thumb = readString3;
    this.folderName = parcel.readString();
    this.parentFolder = parcel.readString();
    this.zip = parcel.readString();
    // A null preview width or height was written as -1, so it reads back as -1, not as the initial
    // 0.
    this.previewWidth = Integer.valueOf(parcel.readInt());
    this.previewHeight = Integer.valueOf(parcel.readInt());
    this.itemJson = parcel.readString();
    this.logoOrder = parcel.readInt();
    this.downloaded = parcel.readInt();
    this.dpi = Integer.valueOf(parcel.readInt());
    this.filterImage = parcel.readString();
    this.filterIntensity = Integer.valueOf(parcel.readInt());
    this.overlayImage = parcel.readString();
    this.overlayIntensity = parcel.readInt();
    this.blurIntensity = Integer.valueOf(parcel.readInt());
    this.brightnessIntensity = Integer.valueOf(parcel.readInt());
    this.contrastIntensity = Integer.valueOf(parcel.readInt());
    this.saturationIntensity = Integer.valueOf(parcel.readInt());
    this.sharpnessIntensity = Integer.valueOf(parcel.readInt());
    // Matches the final writeInt in writeToParcel. Stopping earlier or reading further would leave
    // the parcel position wrong for whatever follows.
    this.logoVersion = parcel.readInt();
}
}
