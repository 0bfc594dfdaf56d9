/*
 * Holds a price's GraphQL typename and attributes. toString labels it FromPrice.
 */
package unnamed

data class FromPrice3(
    val typename: String,
    val priceAttributes: PriceAttributes
) {
    override fun toString(): String =
        "FromPrice(__typename=$typename, priceAttributes=$priceAttributes)"
}
