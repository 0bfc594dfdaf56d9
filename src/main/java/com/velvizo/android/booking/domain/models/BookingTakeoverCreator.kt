package com.velvizo.android.booking.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber

/**
 * Reads what BookingTakeover.writeToParcel writes: the booking, the support-number count and each
 * number, then the telephony flag as 1 or 0.
 */
class BookingTakeoverCreator : Parcelable.Creator<BookingTakeover> {
    override fun createFromParcel(parcel: Parcel): BookingTakeover {
        val booking = parcel.readParcelable<DetailedBooking>(BookingTakeover::class.java.classLoader) as DetailedBooking
        val count = parcel.readInt()
        val numbers = ArrayList<CustomerSupportNumber>(count)
        repeat(count) {
            numbers.add(parcel.readParcelable<CustomerSupportNumber>(BookingTakeover::class.java.classLoader) as CustomerSupportNumber)
        }
        return BookingTakeover(booking, numbers, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<BookingTakeover?> = arrayOfNulls(size)
}
