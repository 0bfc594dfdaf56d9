/*
 * Rebuilds an OpenBookingTakeOver event from one nested parcelable booking takeover.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.booking.domain.models.BookingTakeover

/** Creator for [ExploreViewEvent.OpenBookingTakeOver]. */
class OpenBookingTakeOverCreator : Parcelable.Creator<ExploreViewEvent.OpenBookingTakeOver> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenBookingTakeOver(
        bookingTakeover = parcel.readParcelable<BookingTakeover>(
            ExploreViewEvent.OpenBookingTakeOver::class.java.classLoader,
        )!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenBookingTakeOver?>(size)
}
