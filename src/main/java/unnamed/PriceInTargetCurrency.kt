/*
 * Pairs a GraphQL typename with its extra charge price attributes.
 */
package unnamed

data class PriceInTargetCurrency(
  val __typename: String,
  val extraChargePriceAttributes: ExtraChargePriceAttributes,
)
