/*
 * Parcelable map point carrying a title, a subtitle, a start/end flag and a coordinate. Its fields
 * are written in a fixed order that the reading side must mirror.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.velvizo.android.common.maps.LatLng

import parcelers.ParcelableCreator

@Keep
data class LogisticsMapItem(
    val title: String,
    val subtitle: String,
    val isStartEnd: Boolean,
    val latLng: LatLng,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isStartEnd) 1 else 0)
        // writeParcelable also writes the coordinate's class name, so it must be read back with
        // readParcelable, not by reading fields directly.
        dest.writeParcelable(latLng, flags)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LogisticsMapItem> =
            ParcelableCreator(14) as Parcelable.Creator<LogisticsMapItem>
    }
}
