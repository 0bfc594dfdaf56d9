/*
 * Typed price data whose text calls itself From rather than PriceFrom.
 */
package unnamed

data class PriceFrom(
    val __typename: kotlin.String,
    val priceAttributes: PriceAttributes
) {
    override fun toString(): String = "From(__typename=${__typename}, priceAttributes=$priceAttributes)"
}
