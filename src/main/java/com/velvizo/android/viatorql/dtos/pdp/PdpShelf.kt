@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ShelfType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Each subtype passes its id up as sectionId, so the two always hold the same value on a
 * constructed shelf.
 */
@Serializable
sealed class PdpShelf(val sectionId: ShelfType) : Parcelable {
    @Parcelize
    @Serializable(with = ProductShelfSerializer::class)
    data class ProductShelf(
        val id: ShelfType,
        val title: String?,
        val products: List<Product>,
        val showMore: ExploreShowMore?
    ) : PdpShelf(id), Parcelable
    {
        // Used by ProductShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ShelfType?, title: String?, products: List<*>?, showMore: ExploreShowMore?) : this(
            id = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ProductShelfSerializer.descriptor); id!! },
            title = title,
            products = products as List<Product>,
            showMore = showMore,
        )

        companion object {
            // Element serializers in descriptor order, as ProductShelfSerializer reads them (it uses 0, 1, 3).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>?> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Product>>() as KSerializer<Any> },
                null,
            )
        }
    }

    @Parcelize
    @Serializable(with = DisclaimerShelfSerializer::class)
    data class DisclaimerShelf(
        val id: ShelfType,
        val disclaimer: DisclaimerTarget?
    ) : PdpShelf(id), Parcelable

    companion object {
        // Serializer of the parent's element 0 (sectionId), as the shelf serializers write it.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
        )
    }
}
