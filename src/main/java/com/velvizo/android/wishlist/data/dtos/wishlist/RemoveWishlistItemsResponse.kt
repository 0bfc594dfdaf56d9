@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RemoveWishlistItemsResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Nothing here stops wishlist and error from both being null or both being set.
 */
@Serializable(with = RemoveWishlistItemsResponseSerializer::class)
@Parcelize
data class RemoveWishlistItemsResponse (val wishlist: WishlistListItem?, val error: WishlistError?) : Parcelable
{
    // Used by RemoveWishlistItemsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, error: WishlistError?, wishlist: WishlistListItem?) : this(
        wishlist = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, RemoveWishlistItemsResponseSerializer.descriptor); wishlist },
        error = error,
    )
}
