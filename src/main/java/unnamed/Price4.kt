/*
 * Pairs a typename with price attributes, and toString labels the value "Price".
 */
package unnamed

data class Price4(
    val __typename: String,
    val priceAttributes: PriceAttributes
) {
    override fun toString(): String = "Price(__typename=$__typename, priceAttributes=$priceAttributes)"
}
