package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class TravellerUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.TravellerUpdated> {
    /**
     * Original name precedes new name; since both are strings, reversing the write order would
     * swap them without failing.
     */
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.TravellerUpdated {
        return AmendmentConfirmationData.Type.TravellerUpdated(
            updatedTravellerName = parcel.readString()!!,
            newTravellerName = parcel.readString(),
            confirmationEmail = parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.TravellerUpdated?> {
        return arrayOfNulls(size)
    }
}
