package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenSelectWishlistCreator : Parcelable.Creator<ExploreViewEvent.OpenSelectWishlist> {
    /**
     * Two strings are read in write order. The second becomes productTitle, and a null in either
     * throws.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenSelectWishlist(
        productCode = parcel.readString()!!,
        productTitle = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenSelectWishlist?>(size)
}
