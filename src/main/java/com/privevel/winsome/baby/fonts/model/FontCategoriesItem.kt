/*
 * Describes a font category that can be passed between Android components as a Parcelable. The
 * parcel constructor reads fields in the same order that writeToParcel writes them. CREATOR
 * rebuilds instances from a parcel or allocates arrays of them.
 */
package com.privevel.winsome.baby.fonts.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FontCategoriesItem(
    val id: Int,
    val thumb: String?,
    val title: String?,
    var itemType: Int = 0,
    var itemOrder: Int = 0,
    var lastUpdate: String? = ""
) : Parcelable {

    /**
     * Reads id, thumb, title, itemType, itemOrder and lastUpdate in write order. Any change to one
     * side must be made on the other, or fields come back scrambled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(thumb)
        parcel.writeString(title)
        parcel.writeInt(itemType)
        parcel.writeInt(itemOrder)
        parcel.writeString(lastUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FontCategoriesItem> {
        override fun createFromParcel(parcel: Parcel): FontCategoriesItem {
            return FontCategoriesItem(parcel)
        }

        override fun newArray(size: Int): Array<FontCategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
