@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AddWishlistItemsResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Either field may be null, but default Json settings still require both keys.
 */
@Serializable(with = AddWishlistItemsResponseSerializer::class)
@Parcelize
data class AddWishlistItemsResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
{
    // Used by AddWishlistItemsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, error: WishlistError?, wishlist: WishlistListItem?) : this(
        error = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, AddWishlistItemsResponseSerializer.descriptor); error },
        wishlist = wishlist,
    )
}
