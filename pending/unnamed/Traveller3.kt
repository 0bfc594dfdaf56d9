package unnamed

/**
 * __typename holds the GraphQL type name of the object.
 */
data class Traveller(
    val __typename: String,
    val checkoutSessionTravellerAttributes: CheckoutSessionTravellerAttributes,
)
