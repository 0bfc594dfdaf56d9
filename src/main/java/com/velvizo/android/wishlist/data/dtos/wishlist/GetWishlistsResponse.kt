@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.GetWishlistsResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Wishlists is non-null with no default, so the key must be present.
 */
@Serializable(with = GetWishlistsResponseSerializer::class)
@Parcelize
data class GetWishlistsResponse (val wishlists: List<WishlistListItem> ) : Parcelable
{
    // Used by GetWishlistsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, wishlists: List<*>?) : this(
        wishlists = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, GetWishlistsResponseSerializer.descriptor); wishlists as List<WishlistListItem> },
    )

    companion object {
        // Element serializers in descriptor order, as GetWishlistsResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<WishlistListItem>>() as KSerializer<Any> },
        )
    }
}
