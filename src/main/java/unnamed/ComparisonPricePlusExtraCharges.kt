/*
 * Holds a GraphQL __typename together with price attributes fragment data.
 */
package unnamed

data class ComparisonPricePlusExtraCharges(
    val __typename: String,
    val priceAttributes: PriceAttributes,
)
