/*
 * Pairs a __typename with price attributes; its toString prints the name DiscountedPrice.
 */
package unnamed

data class DiscountedPrice5(val __typename: String, val priceAttributes: PriceAttributes) {

    override fun toString(): String =
        "DiscountedPrice(__typename=$__typename, priceAttributes=$priceAttributes)"
}
