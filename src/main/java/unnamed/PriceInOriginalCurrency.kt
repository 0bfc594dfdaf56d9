/*
 * Pairs a GraphQL __typename with its ExtraChargePriceAttributes data.
 */
package unnamed

public data class PriceInOriginalCurrency(
  public val __typename: String,
  public val extraChargePriceAttributes: ExtraChargePriceAttributes,
)
