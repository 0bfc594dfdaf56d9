package com.velvizo.android.common.search

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads what AppliedFilters.Duration.writeToParcel writes: for each bound a presence flag (0 or 1),
 * then the minutes only when the flag is 1.
 */
internal class DurationCreator : Parcelable.Creator<AppliedFilters.Duration> {
    override fun createFromParcel(parcel: Parcel): AppliedFilters.Duration = AppliedFilters.Duration(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun newArray(size: Int): Array<AppliedFilters.Duration?> = arrayOfNulls(size)
}
