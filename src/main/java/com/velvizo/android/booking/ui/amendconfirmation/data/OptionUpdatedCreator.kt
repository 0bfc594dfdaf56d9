/*
 * Recreates an OptionUpdated confirmation from a Parcel by reading two nullable strings: the
 * confirmation e-mail, then the new option.
 */
package com.velvizo.android.booking.ui.amendconfirmation.data

import android.os.Parcel
import android.os.Parcelable

class OptionUpdatedCreator : Parcelable.Creator<AmendmentConfirmationData.Type.OptionUpdated> {
    override fun createFromParcel(parcel: Parcel): AmendmentConfirmationData.Type.OptionUpdated {
        // The write side must put the e-mail first, or the two fields trade values.
        return AmendmentConfirmationData.Type.OptionUpdated(
            confirmationEmail = parcel.readString(),
            newOption = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<AmendmentConfirmationData.Type.OptionUpdated?> {
        return arrayOfNulls(size)
    }
}
