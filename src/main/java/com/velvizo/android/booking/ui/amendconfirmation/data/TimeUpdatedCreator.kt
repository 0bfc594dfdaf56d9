/*
 * Recreates a TimeUpdated confirmation from a Parcel by reading two nullable strings: the
 * confirmation e-mail, then the new time.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class TimeUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.TimeUpdated> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.TimeUpdated {
        // Reading order mirrors the write order; any difference trades the e-mail and time values.
        return AmendmentConfirmationData.Type.TimeUpdated(
            confirmationEmail = parcel.readString(),
            newTime = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.TimeUpdated?> {
        return arrayOfNulls(size)
    }
}
