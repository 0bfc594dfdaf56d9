/*
 * Pairs a GraphQL typename with the tour option's price difference attributes.
 */
package unnamed

data class PriceDifference5(
    val __typename: String,
    val tourOptionPriceDifferenceAttributes: TourOptionPriceDifferenceAttributes)
