/*
 * Describes a group of installed font items as a Parcelable. The primary-constructor fields are
 * read first through the delegating constructor call. The body fields are then read in its block.
 * writeToParcel writes this same sequence, so both sides must change together.
 */
package com.privevel.winsome.baby.fonts.model

import android.os.Parcel
import android.os.Parcelable

data class InstalledFontsItem(
    val items: List<Item>?,
    val packageName: String,
    val paid: Boolean
) : Parcelable {

    var itemId: Long = 0
    var itemType = 0
    var isInternal = true
    var isVisible = true
    var itemOrder: Long = 0

    /**
     * A null packageName read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Item.CREATOR),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    ) {
        // Body fields sit after paid in the parcel, and these reads depend on that position.
        itemId = parcel.readLong()
        itemType = parcel.readInt()
        isInternal = parcel.readInt() == 1
        isVisible = parcel.readInt() == 1
        itemOrder = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
        parcel.writeString(packageName)
        parcel.writeByte(if (paid) 1 else 0)
        parcel.writeLong(itemId)
        parcel.writeInt(itemType)
        // These flags are stored as an int of 1 or 0, while paid above uses a single byte.
        parcel.writeInt(if (isInternal) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeLong(itemOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstalledFontsItem> {
        override fun createFromParcel(parcel: Parcel): InstalledFontsItem {
            return InstalledFontsItem(parcel)
        }

        override fun newArray(size: Int): Array<InstalledFontsItem?> {
            return arrayOfNulls(size)
        }
    }
}
