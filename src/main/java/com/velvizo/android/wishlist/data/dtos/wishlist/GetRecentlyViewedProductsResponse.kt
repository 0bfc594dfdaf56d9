@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.wishlist.data.dtos.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RecentlyViewedResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Products can never be null, so a response with no results holds an empty list.
 */
@Serializable(with = RecentlyViewedResponseSerializer::class)
@Parcelize
data class GetRecentlyViewedProductsResponse (val products: List<WishlistProduct> ) : Parcelable
{
    // Used by RecentlyViewedResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, products: List<*>?) : this(
        products = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, RecentlyViewedResponseSerializer.descriptor); products as List<WishlistProduct> },
    )

    companion object {
        // Element serializers in descriptor order, as RecentlyViewedResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<WishlistProduct>>() as KSerializer<Any> },
        )
    }
}
