/*
 * Pairs a GraphQL type name with review summary attributes; toString prints it under the name
 * ReviewSummary.
 */
package unnamed

data class ReviewSummary4(
    val __typename: String,
    val reviewSummaryAttributes: ReviewSummaryAttributes,

) {

    override fun toString() = "ReviewSummary(" +
    "__typename=" + __typename +
    ", " +
    "reviewSummaryAttributes=" + reviewSummaryAttributes +
    ")"

    }
