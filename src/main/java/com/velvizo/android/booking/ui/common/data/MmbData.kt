/*
 * Pairs a booking with its travellers detail and writes both to a Parcel, the booking's fields
 * first and the detail after them as a Parcelable.
 */
package com.velvizo.android.booking.ui.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import unnamed.ParcelableCreator2

@Keep
data class MmbData(
    val booking: MmbBooking,
    val travellersDetail: BookingTravellersDetail,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Calling writeToParcel directly writes no class name, so the reader must rebuild the
        // booking from the raw fields before it reads the detail.
        booking.writeToParcel(dest, flags)
        dest.writeParcelable(travellersDetail, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MmbData> = ParcelableCreator2(21)
    }
}
