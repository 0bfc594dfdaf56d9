package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class DateTimeOptionCreator : Parcelable.Creator<MmbConfirmChangeActivityType.DateTimeOption> {
    /**
     * Reads three strings, then two int flags where non-zero means true, in the order they were
     * written. The strings are required, so a null one fails.
     */
    override fun createFromParcel(parcel: Parcel) = MmbConfirmChangeActivityType.DateTimeOption(
        newDate = parcel.readString()!!,
        newTime = parcel.readString()!!,
        newOption = parcel.readString()!!,
        otherOptionsAvailable = parcel.readInt() != 0,
        isTimedOption = parcel.readInt() != 0,
    )

    override fun newArray(size: Int) = arrayOfNulls<MmbConfirmChangeActivityType.DateTimeOption>(size)
}
