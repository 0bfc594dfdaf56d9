/*
 * Pairs a type name with price attributes; toString labels it Price.
 */
package unnamed

data class Price6(
    val __typename: String,
    val priceAttributes: PriceAttributes,
) {
    override fun toString(): String = "Price(__typename=$__typename, priceAttributes=$priceAttributes)"
}
