/*
 * Rebuilds a Media from a parcel in order: an int count, then an int list size, then that many
 * Photo entries read through Photo.CREATOR.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.Photo

class MediaCreator : Parcelable.Creator<Media> {

    override fun createFromParcel(parcel: Parcel): Media {
        return Media(
            count = parcel.readInt(),
            photos = parcel.readInt().let { size ->
                ArrayList<Photo>(size).apply {
                    // each call reads one photo into the list and returns the next index
                    var i = 0
                    // A size of 0 leaves the list empty, and a negative size makes the ArrayList
                    // constructor throw.
                    while (i != size) i = run { this.add(Photo.CREATOR.createFromParcel(parcel)); i + 1 }
                }
            }
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<Media?>(size)
}
