/*
 * Holds one filtered product search result: the products, their exact and rounded counts, optional
 * marketing content, the filters on offer and optional debug info.
 * FilterProductsResponseSerializer reads the elements and builds the object through the seen0
 * constructor, using the companion's lazy serializers for elements 0, 3 and 4. @Parcelize lets the
 * same object pass through Android parcels. MarketingContent is a sealed type with two cases, and
 * each case wraps one shared DTO.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer

/**
 * The seen0 constructor needs all six bits (0x3f), including those for nullable marketingContent
 * and debugInfo, so a missing key throws instead of becoming null. For example, without filters
 * seen0 is 0x2f, 0x2f and 0x3f gives 0x2f, not 0x3f, so it throws. The list casts are unchecked
 * because of erasure, so element types are not verified.
 */
@Serializable(with = FilterProductsResponseSerializer::class)
@Parcelize
data class FilterProductsResponse(
    val products: List<BaseProduct>,
    val totalNumberOfFilteredProducts: Int,
    val roundedTotalNumberOfFilteredProducts: String,
    val marketingContent: MarketingContent?,
    val filters: List<Filter>,
    val debugInfo: DebugInfo?
) : Parcelable {
    // Used by FilterProductsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, products: List<*>?, totalNumberOfFilteredProducts: Int?, roundedTotalNumberOfFilteredProducts: String?, marketingContent: MarketingContent?, filters: List<*>?, debugInfo: DebugInfo?) : this(
        products = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, FilterProductsResponseSerializer.descriptor); products as List<BaseProduct> },
        totalNumberOfFilteredProducts = totalNumberOfFilteredProducts!!,
        roundedTotalNumberOfFilteredProducts = roundedTotalNumberOfFilteredProducts!!,
        marketingContent = marketingContent,
        filters = filters as List<Filter>,
        debugInfo = debugInfo,
    )

    /**
     * serializers[3] resolves this sealed class's serializer, which picks the subclass while
     * decoding.
     */
    @Serializable
    sealed class MarketingContent : Parcelable {

        // Element 0, data, is required: seen0 bit 0x1 must be set or construction throws.
        @Serializable(with = MarketingContentAttractionSerializer::class)
        @Parcelize
        data class Attraction(
            val data: com.velvizo.android.viatorql.dtos.shared.Attraction
        ) : MarketingContent()
        {
            // Used by MarketingContentAttractionSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, data: com.velvizo.android.viatorql.dtos.shared.Attraction?) : this(
                data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MarketingContentAttractionSerializer.descriptor); data!! },
            )
        }

        // Same rule as Attraction: data is element 0 and must be present.
        @Serializable(with = MarketingContentDestinationSerializer::class)
        @Parcelize
        data class Destination(
            val data: com.velvizo.android.viatorql.dtos.shared.Destination
        ) : MarketingContent()
        {
            // Used by MarketingContentDestinationSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, data: com.velvizo.android.viatorql.dtos.shared.Destination?) : this(
                data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MarketingContentDestinationSerializer.descriptor); data!! },
            )
        }
    }

    /**
     * PUBLICATION lets concurrent first reads build a serializer more than once, but only one
     * value is kept. Entry 5 is taken from the serializer's own childSerializers instead of being
     * resolved here.
     */
    companion object {
        // Element serializers in descriptor order, as FilterProductsResponseSerializer reads them (it uses 0, 3, 4).
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BaseProduct>>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<MarketingContent>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Filter>>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { FilterProductsResponseSerializer.childSerializers()[5] as KSerializer<*> },
        )
    }
}
