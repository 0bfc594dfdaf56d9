/*
 * Carries an address with its coordinates as a Parcelable, so a point can be passed between
 * screens as one object.
 */
package com.velvizo.android.maps.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.maps.LatLng
import unnamed.MultiParcelCreator

@Keep
data class PointDirections(val address: String, val latLng: LatLng) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = MultiParcelCreator(17)
    }

    // Parcelling part
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The address is written before the coordinates, so whatever reads this parcel must read
        // the fields in that same order.
        dest.writeString(address)
        dest.writeParcelable(latLng, flags)
    }

    override fun describeContents(): Int = 0
}
