package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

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
    /**
     * The same discriminator rule as Filter applies: subclass qualified names appear in the
     * serialized form.
     */
    @Serializable
    sealed class MarketingContent : Parcelable {

        /**
         * The payload type is fully qualified because this nested Attraction shadows the shared
         * one here.
         */
        @Serializable(with = MarketingContentAttractionSerializer::class)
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
