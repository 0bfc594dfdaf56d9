/*
 * Pairs whether a review was submitted with its optional review data.
 */
package unnamed

data class Review(
    val hasSubmittedReview: Boolean,
    val review: ReviewData?,
)
