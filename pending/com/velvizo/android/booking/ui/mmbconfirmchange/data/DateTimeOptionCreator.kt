package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcel
import android.os.Parcelable

class DateTimeOptionCreator : Parcelable.Creator<MmbConfirmChangeActivityType.DateTimeOption> {
    /**
     * Reads three strings, then two int flags where non-zero means true, in the order they were
     * written. readString may return null.
     */
    override fun createFromParcel(parcel: Parcel) = MmbConfirmChangeActivityType.DateTimeOption(
        travelDate = parcel.readString(),
        travelTime = parcel.readString(),
        optionName = parcel.readString(),
        differentFromPrevious = parcel.readInt() != 0,
        differentToOriginal = parcel.readInt() != 0,
    )

    override fun newArray(size: Int) = arrayOfNulls<MmbConfirmChangeActivityType.DateTimeOption>(size)
}
