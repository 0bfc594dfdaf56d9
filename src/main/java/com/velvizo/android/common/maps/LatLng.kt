/*
 * Holds a latitude/longitude pair of doubles that can be passed through Android Parcels and prints
 * as "latitude,longitude".
 */
package com.velvizo.android.common.maps

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {

    /**
     * Writes latitude before longitude; CREATOR reads them back in that same order, so the two
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, LatLng(1.5, -2.0) gives "1.5,-2.0".
     */
    override fun toString(): String {
        return "$latitude,$longitude"
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LatLng> = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(parcel: Parcel) = LatLng(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<LatLng?>(size)
        }

        @JvmField
        val NULL = LatLng(0.0, 0.0)
    }
}
