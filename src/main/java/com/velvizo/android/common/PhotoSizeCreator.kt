/*
 * Builds a Media.PhotoSize by reading a String and then two Ints from the parcel; a null String
 * throws.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.PhotoSize

class PhotoSizeCreator : Parcelable.Creator<PhotoSize> {
    override fun createFromParcel(parcel: Parcel) = PhotoSize(parcel.readString()!!, parcel.readInt(), parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<PhotoSize>(size)
}
