/*
 * Recreates a DateUpdated confirmation from a Parcel by reading two nullable strings: the
 * confirmation e-mail, then the new date.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class DateUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.DateUpdated> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.DateUpdated {
        // Reversing the write order would put the date into the e-mail field.
        return AmendmentConfirmationData.Type.DateUpdated(
            confirmationEmail = parcel.readString(),
            newDate = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.DateUpdated?> {
        return arrayOfNulls(size)
    }
}
