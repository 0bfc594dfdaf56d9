/*
 * Restores a TimeOptionUpdated confirmation from a Parcel as four nullable strings: e-mail, new
 * date title, new start time, time zone.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class TimeOptionUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.TimeOptionUpdated> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.TimeOptionUpdated {
        // Any mismatch with the write order swaps fields silently, since all four are plain
        // strings.
        return AmendmentConfirmationData.Type.TimeOptionUpdated(
            confirmationEmail = parcel.readString(),
            newDateTitle = parcel.readString(),
            newStartTime = parcel.readString(),
            timeZone = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.TimeOptionUpdated?> {
        return arrayOfNulls(size)
    }
}
