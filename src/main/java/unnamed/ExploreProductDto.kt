/*
 * Immutable holder for a product shown in explore results, where pricing, location, reviews and
 * title may be absent.
 */
package unnamed

data class ExploreProductDto(
    val freeCancellation: Boolean,
    val defaultPhoto: Photo5,
    val likelyToSellOut: Boolean,
    val pricingInfo: PricingInfoDto?,
    val primaryLocation: ProductLocationDto?,
    val productCode: String,
    val reviewSummary: ReviewSummaryDto?,
    val title: String?
)
