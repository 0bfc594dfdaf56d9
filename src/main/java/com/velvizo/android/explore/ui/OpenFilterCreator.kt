package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenFilterCreator : Parcelable.Creator<ExploreViewEvent.OpenFilter> {
    /**
     * Fields must be read in the order they were written. A null title or filter data throws; the
     * destination may be null.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenFilter(
        title = parcel.readString()!!,
        ttdId = parcel.readParcelable(ExploreViewEvent.OpenFilter::class.java.classLoader),
        filterData = parcel.readParcelable(ExploreViewEvent.OpenFilter::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenFilter?>(size)
}
