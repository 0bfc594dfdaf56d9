@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.GetWishlistDetailsResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * JSON keys match by name, so this field order doesn't affect decoding.
 */
@Serializable(with = GetWishlistDetailsResponseSerializer::class)
@Parcelize
data class GetWishlistDetailsResponse (val wishlist: WishlistListItem?, val error: WishlistError?) : Parcelable
{
    // Used by GetWishlistDetailsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, error: WishlistError?, wishlist: WishlistListItem?) : this(
        wishlist = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, GetWishlistDetailsResponseSerializer.descriptor); wishlist },
        error = error,
    )
}
