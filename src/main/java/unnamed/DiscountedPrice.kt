/*
 * Pairs a type name string with the price attributes it wraps.
 */
package unnamed

public data class DiscountedPrice(
  public val __typename: String,
  public val priceAttributes: PriceAttributes,
)
