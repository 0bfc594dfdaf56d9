package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenTtdCreator : Parcelable.Creator<ExploreViewEvent.OpenTtd> {
    /**
     * Only the filters may be null, matching openTtd, which passes them through as given. Title
     * and id must be present.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenTtd(
        title = parcel.readString()!!,
        ttdId = parcel.readParcelable(ExploreViewEvent.OpenTtd::class.java.classLoader)!!,
        filters = parcel.readParcelable(ExploreViewEvent.OpenTtd::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenTtd?>(size)
}
