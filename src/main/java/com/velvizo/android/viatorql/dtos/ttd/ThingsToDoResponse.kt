/*
 * Models a things-to-do result: products with exact and rounded totals, filters, and optional
 * marketing content, map pins, map products and debug info. It can be read by
 * kotlinx.serialization and passed as an Android Parcelable. Marketing content is a sealed type
 * with two variants, each wrapping shared Attraction or Destination data under its own named
 * serializer. The opt-in allows the internal throwMissingFieldException used by their seen0
 * constructors.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only marketingContent, mapPins, mapProducts and debugInfo accept null; the rounded total is a
 * String stored beside the exact Int count and is not derived from it here.
 */
@Serializable
@Parcelize
data class ThingsToDoResponse(
    val products: List<BaseProduct>,
    val totalNumberOfProducts: Int,
    val roundedTotalNumberOfProducts: String,
    val filters: List<Filter>,
    val marketingContent: MarketingContent?,
    val mapPins: List<MapPin>?,
    val mapProducts: List<BaseProduct>?,
    val debugInfo: DebugInfo?
) : Parcelable {

    @Serializable
    sealed class MarketingContent : Parcelable {

        @Serializable(with = MarketingAttractionSerializer::class)
        @Parcelize
        data class Attraction(
            val data: com.velvizo.android.viatorql.dtos.shared.Attraction
        ) : MarketingContent()
        {
            // Used by MarketingAttractionSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, data: com.velvizo.android.viatorql.dtos.shared.Attraction?) : this(
                data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MarketingAttractionSerializer.descriptor); data!! },
            )
        }

        @Serializable(with = MarketingDestinationSerializer::class)
        @Parcelize
        data class Destination(
            val data: com.velvizo.android.viatorql.dtos.shared.Destination
        ) : MarketingContent()
        {
            // Used by MarketingDestinationSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, data: com.velvizo.android.viatorql.dtos.shared.Destination?) : this(
                data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, MarketingDestinationSerializer.descriptor); data!! },
            )
        }
    }
}
