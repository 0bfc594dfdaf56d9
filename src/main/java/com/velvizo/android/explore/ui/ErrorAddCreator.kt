/*
 * Rebuilds an ErrorAdd event from a parcel: two required strings, an optional wishlist name, then
 * a flagged optional reason.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

import unnamed.WishlistErrorReason

/** Creator for [ExploreViewEvent.ErrorAdd]. */
class ErrorAddCreator : Parcelable.Creator<ExploreViewEvent.ErrorAdd> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.ErrorAdd(
        productCode = parcel.readString()!!,
        productTitle = parcel.readString()!!,
        wishlistName = parcel.readString(),
        reason = when (0 != parcel.readInt()) {
            true -> WishlistErrorReason.valueOf(parcel.readString()!!)
            false -> null
        },
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.ErrorAdd?>(size)
}
