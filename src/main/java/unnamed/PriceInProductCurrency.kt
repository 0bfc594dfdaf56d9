package unnamed

/**
 * PriceAttributes in product currency
 *
 *
 */
data class PriceInProductCurrency(
  val __typename: String,
  val extraChargePriceAttributes: ExtraChargePriceAttributes
)
