package unnamed

/**
 * __typename holds the concrete type name. Product details come from the shared product fragment.
 */
data class AffinityRecommendation(
    val __typename: String,
    val baseProductAttributes: F_ProductFragment,
)

/** BookedTravellerAdapter (the cart's affinityRecommendations element: __typename, then the BaseProductAttributes fragment) names it this way. */
typealias BookedTraveller = AffinityRecommendation
