package com.velvizo.android.explore.ui

import android.os.Parcel
import android.os.Parcelable

import unnamed.WishlistErrorReason

/** Creator for [ExploreViewEvent.ErrorRemove]. */
class ErrorRemoveCreator : Parcelable.Creator<ExploreViewEvent.ErrorRemove> {
    override fun createFromParcel(parcel: Parcel) = ExploreViewEvent.ErrorRemove(
        productTitle = parcel.readString()!!,
        wishlistName = parcel.readString(),
        reason = when (0 != parcel.readInt()) {
            // A reason is read only when the preceding int is nonzero. The title is read before
            // the wishlist name.
            true -> WishlistErrorReason.valueOf(parcel.readString()!!)
            false -> null
        },
    )

    override fun newArray(size: Int) = arrayOfNulls<ExploreViewEvent.ErrorRemove?>(size)
}
