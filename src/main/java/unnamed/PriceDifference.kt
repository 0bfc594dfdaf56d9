/*
 * Pairs a type-name string with its tour option price-difference attributes.
 */
package unnamed

data class PriceDifference (
    val __typename: String,
    val tourOptionPriceDifferenceAttributes: TourOptionPriceDifferenceAttributes
)
