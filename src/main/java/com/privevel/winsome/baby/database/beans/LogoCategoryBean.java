/*
 * Describes one category that Gson fills from JSON, including its list of Logo records, and that
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the scalar fields in one shared order, marking each nullable Integer with a
 * presence byte. The logos list is not part of the parcel format. An instance rebuilt from a
 * parcel therefore has logos null, even if the original held a list.
 */
package com.privevel.winsome.baby.database.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming the members that Gson and the parcel
 * framework reach by reflection.
 */
@Keep
public class LogoCategoryBean implements Parcelable {
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("category")
    private String category;
    @SerializedName("is_pro")
    private Integer isPro;
    @SerializedName("price")
    private String price;
    @SerializedName("is_purchased")
    private Integer isPurchased;
    @SerializedName("folder_name")
    private String folderName;
    @SerializedName("sku")
    private String sku;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("type")
    private Integer type;
    @SerializedName("order_id")
    private String orderId;
    /**
     * Stays null until Gson or setLogos assigns it, and it is null again after unparceling.
     * Callers of getLogos must handle null.
     */
    @SerializedName("logos")
    private List<Logo> logos = null;

    public LogoCategoryBean() {
    }


    /**
     * Mirrors writeToParcel field for field. A 0 marker byte yields null for the Integer it
     * guards, and nothing is read for logos.
     */
    public LogoCategoryBean(Parcel in) {
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        category = in.readString();
        if (in.readByte() == 0) {
            isPro = null;
        } else {
            isPro = in.readInt();
        }
        price = in.readString();
        if (in.readByte() == 0) {
            isPurchased = null;
        } else {
            isPurchased = in.readInt();
        }
        folderName = in.readString();
        sku = in.readString();
        keywords = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        orderId = in.readString();
    }

    /**
     * Android finds this creator through the public static field named CREATOR, which rebuilds
     * instances through the Parcel constructor.
     */
    public static final Creator<LogoCategoryBean> CREATOR = new Creator<LogoCategoryBean>() {
        @Override
        public LogoCategoryBean createFromParcel(Parcel in) {
            return new LogoCategoryBean(in);
        }

        @Override
        public LogoCategoryBean[] newArray(int size) {
            return new LogoCategoryBean[size];
        }
    };

    private Integer getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public Integer getIsPro() {
        return isPro;
    }

    public void setIsPro(Integer isPro) {
        this.isPro = isPro;
    }

    public Integer getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(Integer isPurchased) {
        this.isPurchased = isPurchased;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<Logo> getLogos() {
        return logos;
    }

    public void setLogos(List<Logo> logos) {
        this.logos = logos;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Unboxes type to int, so type must be set first, because a null type makes the unboxing throw
     * NullPointerException. For example, a category read from JSON without a type key leaves type
     * null.
     */
    public int getViewType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes categoryId, category, isPro, price, isPurchased, folderName, sku, keywords, type and
     * orderId, in the order the constructor reads them. Any field added here must be read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (categoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(categoryId);
        }
        dest.writeString(category);
        if (isPro == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isPro);
        }
        dest.writeString(price);
        if (isPurchased == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isPurchased);
        }
        dest.writeString(folderName);
        dest.writeString(sku);
        dest.writeString(keywords);
        if (type == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(type);
        }
        dest.writeString(orderId);
    }
}
