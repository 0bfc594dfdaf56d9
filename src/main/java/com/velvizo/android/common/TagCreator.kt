/*
 * Recreates a Tag from a parcel by reading id, localisedName, a count, and then that many
 * PhotoSize entries.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.PhotoSize
import unnamed.StaticHelpers.readIntoList

class TagCreator : Parcelable.Creator<Tag> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the reads go id,
     * localisedName, then the list. A null id throws.
     */
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
        Tag(
            id = readString()!!,
            localisedName = readString(),
            photoSizes = readInt().let { size ->
                ArrayList<PhotoSize>(size).apply {
                    var i = 0
                    while (i != size) {
                        i = readIntoList(PhotoSize.CREATOR, parcel, this, i, 1)
                    }
                }
            }
        )
    }
    override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
}
