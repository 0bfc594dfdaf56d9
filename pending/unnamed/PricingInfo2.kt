package unnamed

/**
 * __typename holds the GraphQL type name of the returned object.
 */
data class PricingInfo(
    val __typename: String,
    val pricingInfoAttributes: PricingInfoAttributes,
)
