/*
 * Bundles a detailed booking with its customer support numbers and a telephony flag so the group
 * can be written into one Parcel. writeToParcel writes the booking, then the list, then the flag,
 * and BookingTakeoverCreator has to read them back in that same sequence.
 */
package com.velvizo.android.booking.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber

@Keep
data class BookingTakeover(
    val booking: DetailedBooking,
    val customerSupportNumbers: List<CustomerSupportNumber>,
    val isTelephonyAvailable: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(booking, flags)
        // Writes the list size, then each entry in order
        val iterator = customerSupportNumbers.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isTelephonyAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingTakeover> = BookingTakeoverCreator()
    }
}
