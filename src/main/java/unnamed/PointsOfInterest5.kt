/*
 * Pairs a GraphQL __typename with the product's points-of-interest attributes.
 */
package unnamed

data class PointsOfInterest(
    val __typename: String,
    val productPointsOfInterestAttributes: PointsOfInterestAttributes
)
