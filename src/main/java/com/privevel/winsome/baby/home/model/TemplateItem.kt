/*
 * Describes one template item, with defaults for every field, and parcels it field by field so it
 * can pass between Android components.
 */
package com.privevel.winsome.baby.home.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TemplateItem(
    val id: Int = 0,
    val pro: Boolean = false,
    val ratio: Double = 1.0,
    val thumb: String? = "",
    val title: String? = "",
    val zip: String? = ""
) : Parcelable {
    /**
     * Rebuilds an item by reading fields in writeToParcel's order; a null string becomes an empty
     * one, so null never survives a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.readBoolean() else parcel.readInt() == 1,
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // API 29+ writes a boolean, older versions an int 1 or 0, which the constructor reads back
        // with the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            parcel.writeBoolean(pro)
        else
            parcel.writeInt(if (pro) 1 else 0)
        parcel.writeDouble(ratio)
        parcel.writeString(thumb)
        parcel.writeString(title)
        parcel.writeString(zip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateItem> {
        override fun createFromParcel(parcel: Parcel): TemplateItem {
            return TemplateItem(parcel)
        }

        override fun newArray(size: Int): Array<TemplateItem?> {
            return arrayOfNulls(size)
        }
    }


}
