/*
 * Holds a GraphQL __typename together with its price attributes.
 */
package unnamed

data class FullPrice(
    @JvmField val __typename: String,
    @JvmField val priceAttributes: PriceAttributes
)
