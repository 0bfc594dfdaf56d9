/*
 * Pairs a GraphQL type name with the product location attributes for redemption.
 */
package unnamed

data class RedemptionLocation(
    val __typename: String,
    val productLocationAttributes: LocationAttributes
)
