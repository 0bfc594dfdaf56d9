/*
 * Holds a product's code, pricing, photo, title, reviews, location, sell-out flag and cancellation
 * policy; only pricing and primary location may be null.
 */
package unnamed

data class ExploreProductFragment(
    val productCode: String,
    val pricingInfo: PricingInfo9?,
    val defaultPhoto: DefaultPhoto12,
    val title: Title2,
    val reviewSummary: ReviewSummary3,
    val primaryLocation: PrimaryLocation6?,
    val likelyToSellOut: Boolean,
    val cancellationPolicy: CancellationPolicy4,
) : FragmentKey
