/*
 * Holds one logo design record that Gson fills from JSON using the keys in the SerializedName
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel writes
 * every field in one fixed order, and the Parcel constructor reads them back in that same order,
 * so the two must always change together. Each nullable Integer is preceded by a presence byte,
 * and strings carry their own null. Two helpers build storage paths under the directory that
 * FileUtilsKt.getLogoDir returns. clone makes a shallow field-by-field copy.
 */
package com.privevel.winsome.baby.database.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.ui.FileUtilsKt;

/**
 * Keep marks the class so that code shrinking does not remove or rename it. That lets the
 * reflection-based Gson mapping and the Parcelable CREATOR still find its members.
 */
@Keep
public class Logo implements Cloneable, Parcelable {
    /**
     * Every field is an object type, so a key missing from the JSON leaves it null rather than
     * zero. Most of the parcel code below writes and reads that null back as null.
     */
    @SerializedName("logo_id")
    private Integer logoId;
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("project_name")
    private String projectName;
    /**
     * The JSON keys for the two date fields are data_created and data_modified, not date_created
     * and date_modified. The annotation strings, not the field names, are what must match the
     * incoming data.
     */
    @SerializedName("data_created")
    private String dateCreated;
    @SerializedName("data_modified")
    private String dateModified;
    @SerializedName("background_type")
    private Integer backgroundType;
    @SerializedName("background_parent")
    private String backgroundParent;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("folder_name")
    private String folderName;
    @SerializedName("parent_folder")
    private String parentFolder;
    @SerializedName("zip")
    private String zip;
    @SerializedName("preview_width")
    private Integer previewWidth;
    @SerializedName("preview_height")
    private Integer previewHeight;
    @SerializedName("item_json")
    private String itemJson;
    @SerializedName("order")
    private Integer order;
    @SerializedName("is_downloaded")
    private Integer isDownloaded;
    @SerializedName("dpi")
    private Integer dpi;
    @SerializedName("filter_image")
    private String filterImage;
    @SerializedName("filter_intensity")
    private Integer filterIntensity;
    @SerializedName("overlay_image")
    private String overlayImage;
    @SerializedName("overlay_intensity")
    private Integer overlayIntensity;
    @SerializedName("blur_intensity")
    private Integer blurIntensity;
    @SerializedName("brightness_intensity")
    private Integer brightnessIntensity;
    @SerializedName("contrast_intensity")
    private Integer contrastIntensity;
    @SerializedName("saturation_intensity")
    private Integer saturationIntensity;
    @SerializedName("sharpness_intensity")
    private Integer sharpnessIntensity;

    /**
     * Sets only the id, boxing the int argument into the Integer field. Every other field stays
     * null.
     */
    public Logo(int logoId) {
        this.logoId = logoId;
    }


    public Logo() {
    }

    /**
     * Android finds this creator through the public static field named CREATOR, so that name must
     * stay as it is.
     */
    public static final Creator<Logo> CREATOR = new Creator<Logo>() {
        @Override
        public Logo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly the bytes that
            // writeToParcel produced.
            return new Logo(in);
        }

        @Override
        public Logo[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new Logo[size];
        }
    };

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundParent() {
        return backgroundParent;
    }

    public void setBackgroundParent(String backgroundParent) {
        this.backgroundParent = backgroundParent;
    }

    public Integer getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(Integer backgroundType) {
        this.backgroundType = backgroundType;
    }

    public Integer getBlurIntensity() {
        return blurIntensity;
    }

    public void setBlurIntensity(Integer blurIntensity) {
        this.blurIntensity = blurIntensity;
    }

    public Integer getBrightnessIntensity() {
        return brightnessIntensity;
    }

    public void setBrightnessIntensity(Integer brightnessIntensity) {
        this.brightnessIntensity = brightnessIntensity;
    }

    public Integer getCategoryId() {

        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getContrastIntensity() {
        return contrastIntensity;
    }

    public void setContrastIntensity(Integer contrastIntensity) {
        this.contrastIntensity = contrastIntensity;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public Integer getDpi() {
        return dpi;
    }

    public void setDpi(Integer dpi) {
        this.dpi = dpi;
    }

    public String getFilterImage() {
        return filterImage;
    }

    public void setFilterImage(String filterImage) {
        this.filterImage = filterImage;
    }

    public Integer getFilterIntensity() {
        return filterIntensity;
    }

    public void setFilterIntensity(Integer filterIntensity) {
        this.filterIntensity = filterIntensity;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public Integer getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(Integer isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public String getItemJson() {
        return itemJson;
    }

    public void setItemJson(String itemJson) {
        this.itemJson = itemJson;
    }

    /**
     * Joins the logo directory, parentFolder and folderName, and ends with a slash. For example,
     * with directory D, parentFolder p and folderName f, the result is Dp/f/. The directory string
     * is used as-is, with no separator inserted after it. A null part appears as the text null
     * through string concatenation.
     */
    public String getLogoFolder(Context context) {
        return FileUtilsKt.getLogoDir(context) + getParentFolder() + "/" + getFolderName() + "/";
    }

    public Integer getLogoId() {
        return logoId;
    }

    public void setLogoId(Integer logoId) {
        this.logoId = logoId;
    }

    /**
     * Builds the archive path beside the folder from getLogoFolder. With the same D, p and f, it
     * gives Dp/f.zip. It reads the folderName field directly, which holds the same value that
     * getFolderName returns.
     */
    public String getLogoZip(Context context) {
        return FileUtilsKt.getLogoDir(context) + getParentFolder() + "/" + folderName + ".zip";

    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getOverlayImage() {
        return overlayImage;
    }

    public void setOverlayImage(String overlayImage) {
        this.overlayImage = overlayImage;
    }

    public Integer getOverlayIntensity() {
        return overlayIntensity;
    }

    public void setOverlayIntensity(Integer overlayIntensity) {
        this.overlayIntensity = overlayIntensity;
    }

    public String getParentFolder() {
        return parentFolder;
    }

    public void setParentFolder(String parentFolder) {
        this.parentFolder = parentFolder;
    }

    public Integer getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(Integer previewHeight) {
        this.previewHeight = previewHeight;
    }

    public Integer getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(Integer previewWidth) {
        this.previewWidth = previewWidth;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getSaturationIntensity() {
        return saturationIntensity;
    }

    public void setSaturationIntensity(Integer saturationIntensity) {
        this.saturationIntensity = saturationIntensity;
    }

    public Integer getSharpnessIntensity() {
        return sharpnessIntensity;
    }

    public void setSharpnessIntensity(Integer sharpnessIntensity) {
        this.sharpnessIntensity = sharpnessIntensity;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getZip() {

        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nullable Integer
     * starts with a marker byte, 0 for null, and an int follows only when the marker is nonzero.
     * Reordering either side shifts every later read onto the wrong bytes.
     */
    public Logo(Parcel in) {
        if (in.readByte() == 0) {
            logoId = null;
        } else {
            logoId = in.readInt();
        }
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        // Strings need no marker byte because writeString and readString carry null themselves.
        projectName = in.readString();
        dateCreated = in.readString();
        dateModified = in.readString();
        if (in.readByte() == 0) {
            backgroundType = null;
        } else {
            backgroundType = in.readInt();
        }
        backgroundParent = in.readString();
        backgroundImage = in.readString();
        thumb = in.readString();
        folderName = in.readString();
        parentFolder = in.readString();
        zip = in.readString();
        if (in.readByte() == 0) {
            previewWidth = null;
        } else {
            previewWidth = in.readInt();
        }
        if (in.readByte() == 0) {
            previewHeight = null;
        } else {
            previewHeight = in.readInt();
        }
        itemJson = in.readString();
        if (in.readByte() == 0) {
            order = null;
        } else {
            order = in.readInt();
        }
        if (in.readByte() == 0) {
            isDownloaded = null;
        } else {
            isDownloaded = in.readInt();
        }
        if (in.readByte() == 0) {
            dpi = null;
        } else {
            dpi = in.readInt();
        }
        filterImage = in.readString();
        if (in.readByte() == 0) {
            filterIntensity = null;
        } else {
            filterIntensity = in.readInt();
        }
        overlayImage = in.readString();
        // Adjustment values fall back to defaults when absent
        if (in.readByte() == 0) {
            overlayIntensity = 0;
        } else {
            overlayIntensity = in.readInt();
        }
        if (in.readByte() == 0) {
            blurIntensity = 0;
        } else {
            blurIntensity = in.readInt();
        }
        if (in.readByte() == 0) {
            // Because of these defaults, only these six fields lose a null on a round trip. A Logo
            // parceled with a null brightness comes back with 80. Null contrast and saturation
            // come back as 33, sharpness as 12, and overlay and blur as 0.
            brightnessIntensity = 80;
        } else {
            brightnessIntensity = in.readInt();
        }
        if (in.readByte() == 0) {
            contrastIntensity = 33;
        } else {
            contrastIntensity = in.readInt();
        }
        if (in.readByte() == 0) {
            saturationIntensity = 33;
        } else {
            saturationIntensity = in.readInt();
        }
        if (in.readByte() == 0) {
            sharpnessIntensity = 12;
        } else {
            sharpnessIntensity = in.readInt();
        }
    }

    /**
     * Returns 0 because no field is a file descriptor needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the layout the Parcel constructor expects. Each Integer is preceded by byte 1 when
     * present, or by byte 0 with no int after it when null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (logoId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(logoId);
        }
        if (categoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(categoryId);
        }
        dest.writeString(projectName);
        dest.writeString(dateCreated);
        dest.writeString(dateModified);
        if (backgroundType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(backgroundType);
        }
        dest.writeString(backgroundParent);
        dest.writeString(backgroundImage);
        dest.writeString(thumb);
        dest.writeString(folderName);
        dest.writeString(parentFolder);
        dest.writeString(zip);
        if (previewWidth == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(previewWidth);
        }
        if (previewHeight == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(previewHeight);
        }
        dest.writeString(itemJson);
        if (order == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(order);
        }
        if (isDownloaded == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isDownloaded);
        }
        if (dpi == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(dpi);
        }
        dest.writeString(filterImage);
        if (filterIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(filterIntensity);
        }
        dest.writeString(overlayImage);
        // A null intensity is written here as a 0 marker, but the constructor turns that marker
        // into a default value rather than null.
        if (overlayIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(overlayIntensity);
        }
        if (blurIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(blurIntensity);
        }
        if (brightnessIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(brightnessIntensity);
        }

        if (contrastIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(contrastIntensity);
        }
        if (saturationIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(saturationIntensity);
        }
        if (sharpnessIntensity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sharpnessIntensity);
        }
    }

    /**
     * Object.clone copies each field reference. Every field is an immutable Integer or String, and
     * the setters replace references, so editing the copy leaves the original unchanged. The class
     * implements Cloneable, so the catch branch is not reached in practice; if it were, callers
     * would receive null.
     */
    @Override
    public Logo clone() {
        try {
            return (Logo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
