/*
 * Rebuilds a MmbConfirmChangeActivityType.Option from a Parcel: one string, then two booleans each
 * stored as an int, where any nonzero value reads as true.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class OptionCreator : Parcelable.Creator<MmbConfirmChangeActivityType.Option> {
    override fun createFromParcel(parcel: Parcel): MmbConfirmChangeActivityType.Option = MmbConfirmChangeActivityType.Option(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<MmbConfirmChangeActivityType.Option?> = arrayOfNulls(size)
}
