/*
 * Pairs a GraphQL typename with the extra-charge price attributes it carries.
 */
package unnamed

data class TotalPriceInProductCurrency(
		val __typename: String,
		val extraChargePriceAttributes: ExtraChargePriceAttributes,
)
