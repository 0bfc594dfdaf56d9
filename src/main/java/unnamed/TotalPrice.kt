/*
 * Same shape as ToPrice, but keeps the default data-class toString.
 */
package unnamed

data class TotalPrice(
    val __typename: String,
    val priceAttributes: PriceAttributes
)
