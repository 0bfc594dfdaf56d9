/*
 * Rebuilds an AddedToWishlist event from a parcel by reading its two required strings.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

/** Creator for [ExploreViewEvent.AddedToWishlist]. */
class AddedToWishlistCreator : Parcelable.Creator<ExploreViewEvent.AddedToWishlist> {
    /**
     * Reads the wishlist id before the product title, matching the write order; a null string
     * throws.
     */
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.AddedToWishlist(
        wishlistId = parcel.readString()!!,
        productTitle = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.AddedToWishlist?>(size)
}
