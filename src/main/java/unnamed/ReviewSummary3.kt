/*
 * Pairs a GraphQL __typename with that object's ReviewSummaryAttributes.
 */
package unnamed

data class ReviewSummary(
    val __typename: String,
    val reviewSummaryAttributes: ReviewSummaryAttributes
)
