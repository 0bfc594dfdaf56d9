package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

/** Creator for [ExploreViewEvent.OpenExploreWithGeo]. */
class OpenExploreWithGeoCreator : Parcelable.Creator<ExploreViewEvent.OpenExploreWithGeo> {
    /**
     * Reads the destination name and then its id, in write order; a null in either throws.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenExploreWithGeo(
        destinationName = parcel.readString()!!,
        destinationId = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenExploreWithGeo?>(size)
}
