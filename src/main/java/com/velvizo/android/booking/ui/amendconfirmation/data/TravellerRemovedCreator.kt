/*
 * Recreates a TravellerRemoved confirmation from a Parcel, mixing three nullable strings with one
 * int that carries the free-amendment flag.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class TravellerRemovedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.TravellerRemoved> {
    /**
     * Any nonzero int becomes isFreeCharge = true, e.g. 1 gives true and 0 gives false; an int
     * left out by the writer would shift the e-mail read.
     */
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.TravellerRemoved {
        // Parcel order: name, refund amount, free-amendment flag, then confirmation e-mail
        return AmendmentConfirmationData.Type.TravellerRemoved(
            removedTravellerName = parcel.readString(),
            refundAmount = parcel.readString(),
            isFreeCharge = parcel.readInt() != 0,
            confirmationEmail = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.TravellerRemoved?> {
        return arrayOfNulls(size)
    }
}
