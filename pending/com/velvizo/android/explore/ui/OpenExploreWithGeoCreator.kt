package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

/** Creator for [ExploreViewEvent.OpenExploreWithGeo]. */
class OpenExploreWithGeoCreator : Parcelable.Creator<ExploreViewEvent.OpenExploreWithGeo> {
    /**
     * Reads the id and then the name. Either readString can return null if null was written.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenExploreWithGeo(
        geoId = parcel.readString(),
        geoName = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenExploreWithGeo?>(size)
}
