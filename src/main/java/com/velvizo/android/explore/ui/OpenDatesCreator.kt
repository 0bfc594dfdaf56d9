/*
 * Rebuilds an OpenDates event from one nested parcelable date range.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.date.LocalDateRange

/** Creator for [ExploreViewEvent.OpenDates]. */
class OpenDatesCreator : Parcelable.Creator<ExploreViewEvent.OpenDates> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenDates(
        dateRange = parcel.readParcelable<LocalDateRange>(ExploreViewEvent.OpenDates::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenDates?>(size)
}
