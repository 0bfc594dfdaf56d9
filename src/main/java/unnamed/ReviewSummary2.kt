/*
 * Pairs a GraphQL typename with review summary attributes, printed under the name ReviewSummary.
 */
package unnamed

data class ReviewSummary2(
    val __typename: String,
    val reviewSummaryAttributes: ReviewSummaryAttributes
) {
    override fun toString(): String =
        "ReviewSummary(__typename=$__typename, reviewSummaryAttributes=$reviewSummaryAttributes)"
}
