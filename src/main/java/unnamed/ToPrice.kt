/*
 * Pairs a type name with price attributes, and toString labels it To rather than ToPrice.
 */
package unnamed

data class ToPrice(
    val __typename: String,
    val priceAttributes: PriceAttributes
) {
    override fun toString(): String = "To(__typename=$__typename, priceAttributes=$priceAttributes)"
}
