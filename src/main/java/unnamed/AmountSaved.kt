/*
 * Plain data class pairing a __typename string with its PriceAttributes.
 */
package unnamed

data class AmountSaved(val __typename: String, val priceAttributes: PriceAttributes)
