/*
 * Reconstructs a MmbConfirmChangeActivityType.TimeOption from a Parcel by reading three strings,
 * then two ints turned into booleans, where a nonzero int is true.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class TimeOptionCreator : Parcelable.Creator<MmbConfirmChangeActivityType.TimeOption> {
    override fun createFromParcel(parcel: Parcel): MmbConfirmChangeActivityType.TimeOption = MmbConfirmChangeActivityType.TimeOption(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<MmbConfirmChangeActivityType.TimeOption?> = arrayOfNulls(size)
}
