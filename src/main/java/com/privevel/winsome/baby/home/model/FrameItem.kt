/*
 * Holds one frame entry and flattens it into a Parcel for passing between Android components; the
 * writer and reader must keep the same field order.
 */
package com.privevel.winsome.baby.home.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FrameItem(
    val id: Int,
    val original: String,
    val pro: Boolean,
    val thumb: String
) : Parcelable {

    override fun toString(): String {
        return "FrameItem(id=$id, original='$original', pro=$pro, thumb='$thumb')"
    }

    /**
     * Delegates to the write extension defined in CREATOR; with(CREATOR) brings that extension
     * into scope.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(CREATOR) { write(parcel, flags) }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FrameItem> {
        override fun newArray(size: Int): Array<FrameItem?> = arrayOfNulls(size)

        /**
         * Reads fields in write's order; a null string comes back empty.
         */
        override fun createFromParcel(parcel: Parcel): FrameItem {
            return FrameItem(
                parcel.readInt(),
                parcel.readString() ?: "",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.readBoolean() else parcel.readByte() != 0.toByte(),
                parcel.readString() ?: ""
            )
        }

        fun FrameItem.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(original)
            // API 29+ writes a boolean, older versions a byte 1 or 0, matching the read branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                parcel.writeBoolean(pro)
            else parcel.writeByte((if (pro) 1 else 0).toByte())
            parcel.writeString(thumb)
        }
    }
}
