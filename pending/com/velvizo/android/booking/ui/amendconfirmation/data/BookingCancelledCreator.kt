/*
 * Rebuilds a BookingCancelled confirmation from a Parcel by reading three nullable strings in
 * turn: e-mail, refund amount, booking status.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class BookingCancelledCreator : Parcelable.Creator<AmendmentConfirmationData.Type.BookingCancelled> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.BookingCancelled {
        // Each readString consumes the next entry, so a writer using another order shifts values
        // silently.
        return AmendmentConfirmationData.Type.BookingCancelled(
            confirmationEmail = parcel.readString(),
            refundAmount = parcel.readString(),
            bookingStatus = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.BookingCancelled?> {
        return arrayOfNulls(size)
    }
}
