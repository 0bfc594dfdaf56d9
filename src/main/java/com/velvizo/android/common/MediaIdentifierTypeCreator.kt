/*
 * Rebuilds a Media.MediaIdentifierType constant from its name read from the parcel; a null or
 * unmatched name throws.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable

class MediaIdentifierTypeCreator : Parcelable.Creator<Media.MediaIdentifierType> {
    override fun createFromParcel(parcel: Parcel): Media.MediaIdentifierType {
        return Media.MediaIdentifierType.valueOf(parcel.readString()!!)
    }
    override fun newArray(size: Int) = arrayOfNulls<Media.MediaIdentifierType>(size)
}
