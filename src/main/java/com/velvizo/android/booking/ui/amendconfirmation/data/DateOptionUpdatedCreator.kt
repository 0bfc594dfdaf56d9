package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class DateOptionUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.DateOptionUpdated> {
    /**
     * Read order must match write order: email, then new date, then new option. Swapping two
     * strings silently mixes values.
     */
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.DateOptionUpdated {
        return AmendmentConfirmationData.Type.DateOptionUpdated(
            confirmationEmail = parcel.readString(),
            newDate = parcel.readString(),
            newOption = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.DateOptionUpdated?> {
        return arrayOfNulls(size)
    }
}
