/*
 * Rebuilds an OpenWishlistDetails event from a Parcel; the id is read as a nullable string, so a
 * null id survives, as in openWishlistInternal.
 */
package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
internal object OpenWishlistDetailsCreator : Parcelable.Creator<ExploreViewEvent.OpenWishlistDetails> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.OpenWishlistDetails(
        wishlistId = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.OpenWishlistDetails?>(size)
}
