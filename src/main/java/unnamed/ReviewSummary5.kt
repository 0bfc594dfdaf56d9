/*
 * Holds a __typename and review summary attributes; the text form reads ReviewSummary.
 */
package unnamed

data class ReviewSummary5(
    val __typename: String,
    val reviewSummaryAttributes: ReviewSummaryAttributes
) {
    override fun toString(): String =
        "ReviewSummary(__typename=$__typename, reviewSummaryAttributes=$reviewSummaryAttributes)"
}
