/*
 * Carries an address and its coordinates between screens as a Parcelable, or through Java
 * serialization; @Keep stops shrinking from removing or renaming it.
 */
package com.velvizo.android.booking.ui.departure.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.maps.LatLng
import java.io.Serializable
import parcel.ParcelableCreator

@Keep
data class PointDirections(val address: String, val latLng: LatLng): Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator must read these fields back in the same order they are written here.
        dest.writeString(address)
        dest.writeParcelable(latLng, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointDirections> = ParcelableCreator(12)

        private const val serialVersionUID = 1L
    }
}
