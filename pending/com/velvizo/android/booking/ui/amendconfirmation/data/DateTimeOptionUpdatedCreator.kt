package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class DateTimeOptionUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.DateTimeOptionUpdated> {
    /**
     * Date title is read before local date here, unlike the other date creators; the writer must
     * use this same order.
     */
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.DateTimeOptionUpdated {
        return AmendmentConfirmationData.Type.DateTimeOptionUpdated(
            confirmationEmail = parcel.readString(),
            newDateTitle = parcel.readString(),
            newLocalDate = parcel.readString(),
            newStartTime = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.DateTimeOptionUpdated?> {
        return arrayOfNulls(size)
    }
}
