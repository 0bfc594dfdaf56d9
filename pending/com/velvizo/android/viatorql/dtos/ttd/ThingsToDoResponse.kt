package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only products and filters are non-null lists; map and debug fields are nullable.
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

    /**
     * kotlinx.serialization writes a type discriminator naming the subclass, so renaming or moving
     * a subclass changes the serialized form.
     */
    @Serializable
    sealed class MarketingContent : Parcelable {

        @Serializable(with = MarketingAttractionSerializer::class)
        @Parcelize
        data class Attraction(
            val data: com.velvizo.android.viatorql.dtos.shared.Attraction
        ) : MarketingContent()

        @Serializable
        @Parcelize
        data class Destination(
            val data: com.velvizo.android.viatorql.dtos.shared.Destination
        ) : MarketingContent()
    }
}
