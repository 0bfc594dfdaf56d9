package unnamed

/**
 * __typename holds the concrete type name. Product details come from the shared product fragment.
 */
data class AffinityRecommendation(
    val __typename: String,
    val baseProductAttributes: F_ProductFragment,
)
