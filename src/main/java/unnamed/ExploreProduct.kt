package unnamed

/**
 * The product of an ExploreProductWithDistance: `{ __typename ...ExploreProductAttributes
 * primaryDestination { __typename ...DestinationAttributes } }`.
 */
data class ExploreProduct(
    val __typename: String,
    val exploreProductAttributes: ExploreProductAttributes,
    val primaryDestination: Destination?,
)
