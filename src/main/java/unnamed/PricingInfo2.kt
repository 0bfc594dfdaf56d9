/*
 * Holds a GraphQL object's type name together with its pricing info attributes.
 */
package unnamed

data class PricingInfo2(
    val __typename: String,
    val pricingInfoAttributes: PricingInfoAttributes,
)
