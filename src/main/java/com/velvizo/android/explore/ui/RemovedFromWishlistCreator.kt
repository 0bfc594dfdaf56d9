package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object RemovedFromWishlistCreator : Parcelable.Creator<ExploreViewEvent.RemovedFromWishlist> {
    /**
     * The product title is read before the wishlist name, in write order; a null title throws.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.RemovedFromWishlist(
        productTitle = parcel.readString()!!,
        wishlistName = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.RemovedFromWishlist?>(size)
}
