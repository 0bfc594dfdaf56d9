package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenTtdCreator : Parcelable.Creator<ExploreViewEvent.OpenTtd> {
    /**
     * Only appliedFilters may be null, matching openTtd, which passes them through as given. Title
     * and id must be present.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenTtd(
        productTitle = parcel.readString()!!,
        destinationId = parcel.readParcelable(ExploreViewEvent.OpenTtd::class.java.classLoader)!!,
        appliedFilters = parcel.readParcelable(ExploreViewEvent.OpenTtd::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenTtd?>(size)
}
