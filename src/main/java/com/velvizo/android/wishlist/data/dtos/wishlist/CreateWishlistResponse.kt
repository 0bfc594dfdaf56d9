@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CreateWishlistResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Error and wishlist are both nullable, and neither has a default.
 */
@Serializable(with = CreateWishlistResponseSerializer::class)
@Parcelize
data class CreateWishlistResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
{
    // Used by CreateWishlistResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, error: WishlistError?, wishlist: WishlistListItem?) : this(
        error = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, CreateWishlistResponseSerializer.descriptor); error },
        wishlist = wishlist,
    )
}
