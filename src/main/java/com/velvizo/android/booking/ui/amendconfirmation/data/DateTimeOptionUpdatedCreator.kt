package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class DateTimeOptionUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.DateTimeOptionUpdated> {
    /**
     * The option (the date title) is read before the date here, unlike the other date creators; the writer must
     * use this same order.
     */
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.DateTimeOptionUpdated {
        return AmendmentConfirmationData.Type.DateTimeOptionUpdated(
            confirmationEmail = parcel.readString(),
            newOption = parcel.readString(),
            newDate = parcel.readString(),
            newTime = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.DateTimeOptionUpdated?> {
        return arrayOfNulls(size)
    }
}
