/*
 * Holds whether a review was submitted and the review; toString prints the name Review.
 */
package unnamed

data class ReviewState(
    val hasSubmittedReview: Boolean,
    val review: ReviewData3?,
) {
    override fun toString(): String = "Review(hasSubmittedReview=$hasSubmittedReview, review=$review)"
}
