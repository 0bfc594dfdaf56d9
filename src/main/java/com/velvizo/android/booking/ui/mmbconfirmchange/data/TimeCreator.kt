/*
 * Reads a MmbConfirmChangeActivityType.Time from a Parcel as a string followed by two int-encoded
 * flags, where zero means false and anything else true.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class TimeCreator : Parcelable.Creator<MmbConfirmChangeActivityType.Time> {
    override fun createFromParcel(parcel: Parcel): MmbConfirmChangeActivityType.Time = MmbConfirmChangeActivityType.Time(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<MmbConfirmChangeActivityType.Time?> = arrayOfNulls(size)
}
