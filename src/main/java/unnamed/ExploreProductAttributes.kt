/*
 * Holds one product's fragment data for a shelf card. Every field except productCode may be null.
 */
package unnamed

/**
 * The ExploreProductAttributes fragment on Product: code, pricing, default photo, title, review
 * summary, location, sell-out flag, free cancellation and itinerary duration.
 */
data class ExploreProductAttributes(
    val productCode: String,
    val pricingInfo: PricingInfo?,
    val defaultPhoto: DefaultPhoto?,
    val title: Title?,
    val reviewSummary: ReviewSummary?,
    val primaryLocation: PrimaryLocation?,
    val likelyToSellOut: Boolean?,
    val cancellationPolicy: CancellationPolicy?,
    val itinerary: Itinerary?,
) : AmendmentAttributes {
    /**
     * Each holder that carries a __typename pairs it with that object's fragment data, so the type
     * name is kept beside what the fragment reads.
     */
    data class PricingInfo(val __typename: String, val pricingInfoAttributes: PricingInfoAttributes)

    data class DefaultPhoto(val __typename: String, val photoAttributes: PhotoAttributes)

    /**
     * Title and CancellationPolicy select plain fields and carry no __typename.
     */
    data class Title(val text: String?)

    data class ReviewSummary(val __typename: String, val reviewSummaryAttributes: ReviewSummaryAttributes)

    data class PrimaryLocation(val __typename: String, val productLocationAttributes: ProductLocationAttributes)

    data class CancellationPolicy(val freeCancellation: Boolean?)

    data class Itinerary(val __typename: String, val itineraryDurationAttributes: ItineraryDurationAttributes)
}
