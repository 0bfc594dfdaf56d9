/*
 * Recreates a TravellerAdded confirmation from a Parcel: a string list of new traveller names,
 * then the confirmation e-mail.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class TravellerAddedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.TravellerAdded> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.TravellerAdded {
        return AmendmentConfirmationData.Type.TravellerAdded(
            newTravellerNames = parcel.createStringArrayList(),
            confirmationEmail = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.TravellerAdded?> {
        return arrayOfNulls(size)
    }
}
