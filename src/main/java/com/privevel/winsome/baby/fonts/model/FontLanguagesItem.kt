/*
 * Describes a font language that travels as a Parcelable. The parcel constructor and writeToParcel
 * share one field order, and CREATOR rebuilds instances from that sequence.
 */
package com.privevel.winsome.baby.fonts.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FontLanguagesItem(
    val id: Int,
    val title: String?,
    var itemOrder: Int = 0,
    var lastUpdate: String? = ""
) : Parcelable {

    /**
     * Reads id, title, itemOrder and lastUpdate in the order writeToParcel writes them. readString
     * can return null, which the nullable title and lastUpdate accept.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(itemOrder)
        parcel.writeString(lastUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FontLanguagesItem> {
        override fun createFromParcel(parcel: Parcel): FontLanguagesItem {
            return FontLanguagesItem(parcel)
        }

        override fun newArray(size: Int): Array<FontLanguagesItem?> {
            return arrayOfNulls(size)
        }
    }
}
