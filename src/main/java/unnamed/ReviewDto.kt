/*
 * Pairs a GraphQL __typename with its ReviewAttributes data.
 */
package unnamed

public data class ReviewDto(
    val __typename: String,
    val reviewAttributes: ReviewAttributes,
)
