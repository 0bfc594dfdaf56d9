package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object RemovedFromWishlistCreator : Parcelable.Creator<ExploreViewEvent.RemovedFromWishlist> {
    /**
     * The name is read before the id, in write order, and a null in either throws.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.RemovedFromWishlist(
        name = parcel.readString()!!,
        id = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.RemovedFromWishlist?>(size)
}
