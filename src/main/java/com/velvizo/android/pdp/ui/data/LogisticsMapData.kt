/*
 * Parcelable holder for the three lists of map points: meeting points, end points and collection
 * points. Each list defaults to empty, and the lists are parcelled through their items' own
 * writeToParcel.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcelers.ParcelableCreator

@Keep
data class LogisticsMapData(
    val meetingPoints: List<LogisticsMapItem> = emptyList(),
    val endPoints: List<LogisticsMapItem> = emptyList(),
    val collectionPoints: List<LogisticsMapItem> = emptyList(),
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader must consume the lists in this same order. For example, two meeting points
        // and no others write 2, the two items, 0, 0.
        dest.writeInt(meetingPoints.size)
        meetingPoints.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(endPoints.size)
        endPoints.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(collectionPoints.size)
        collectionPoints.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsMapData> =
            ParcelableCreator(13) as Parcelable.Creator<LogisticsMapData>
    }
}
