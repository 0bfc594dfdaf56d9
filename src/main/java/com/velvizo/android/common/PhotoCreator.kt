/*
 * Rebuilds a Media.Photo from a parcel in a fixed order: an optional source, then the photo size
 * list, then an optional media identifier.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.MediaIdentifier
import com.velvizo.android.common.Media.Photo
import com.velvizo.android.common.Media.PhotoSize
import com.velvizo.android.common.Media.Source
import unnamed.StaticHelpers.readIntoList

class PhotoCreator : Parcelable.Creator<Photo> {
    override fun createFromParcel(parcel: Parcel): Photo {
        // A flag Int of 0 means there is no source; any other value means a Source follows in the
        // parcel.
        val source = if (parcel.readInt() == 0) null else Source.CREATOR.createFromParcel(parcel)
        val size = parcel.readInt()
        val sizes = ArrayList<PhotoSize>(size)
        var i = 0
        // i is advanced by the value readIntoList returns, and the loop stops once i equals the
        // count read above.
        while (i != size) {
            i = readIntoList(PhotoSize.CREATOR, parcel, sizes, i, 1)
        }
        val mediaIdentifier = if (parcel.readInt() != 0) MediaIdentifier.CREATOR.createFromParcel(parcel) else null
        return Photo(source, sizes, mediaIdentifier)
    }
    override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
}
