/*
 * Holds a GraphQL object's typename together with its price attributes.
 */
package unnamed

data class FromPrice(
		val __typename: String,
		val priceAttributes: PriceAttributes,
)
