@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ModifyWishlistResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both are nullable with no defaults, so default Json rejects a body missing either key.
 */
@Serializable(with = ModifyWishlistResponseSerializer::class)
@Parcelize
data class ModifyWishlistResponse (val error: WishlistError?, val wishlist: WishlistListItem?) : Parcelable
{
    // Used by ModifyWishlistResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, error: WishlistError?, wishlist: WishlistListItem?) : this(
        error = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ModifyWishlistResponseSerializer.descriptor); error },
        wishlist = wishlist,
    )
}
