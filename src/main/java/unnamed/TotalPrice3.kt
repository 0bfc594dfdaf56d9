/*
 * Holds a typename with price attributes; toString prints the name TotalPrice.
 */
package unnamed

data class TotalPrice3(
  val __typename: String,
  val priceAttributes: PriceAttributes,
) {
  override fun toString(): String = "TotalPrice(__typename=$__typename, priceAttributes=$priceAttributes)"
}
