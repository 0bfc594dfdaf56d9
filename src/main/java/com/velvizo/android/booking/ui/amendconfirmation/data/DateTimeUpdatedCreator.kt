/*
 * Recreates a DateTimeUpdated confirmation from a Parcel as three nullable strings read in order:
 * e-mail, new date, new time.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class DateTimeUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.DateTimeUpdated> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.DateTimeUpdated {
        // A writer using any other order swaps date and time without error.
        return AmendmentConfirmationData.Type.DateTimeUpdated(
            confirmationEmail = parcel.readString(),
            newDate = parcel.readString(),
            newTime = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.DateTimeUpdated?> {
        return arrayOfNulls(size)
    }
}
