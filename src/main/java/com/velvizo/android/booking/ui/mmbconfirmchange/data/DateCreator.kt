/*
 * Parcelable.Creator that rebuilds MmbConfirmChangeActivityType.Date values from a Parcel.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class DateCreator : Parcelable.Creator<MmbConfirmChangeActivityType.Date> {
    /**
     * Reads the date string, then two int flags where non-zero is true; a null string fails.
     */
    override fun createFromParcel(parcel: Parcel) = MmbConfirmChangeActivityType.Date(
        newDate = parcel.readString()!!,
        otherOptionsAvailable = parcel.readInt() != 0,
        isTimedOption = parcel.readInt() != 0,
    )

    override fun newArray(size: Int) = arrayOfNulls<MmbConfirmChangeActivityType.Date>(size)
}
