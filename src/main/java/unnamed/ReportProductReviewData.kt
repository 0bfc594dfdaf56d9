/*
 * Wraps one reportProductReview result; toString prints it as Data(...).
 */
package unnamed

data class ReportProductReviewData(
    val reportProductReview: ReportProductReview
) : CreateWishlistEvent {
    override fun toString(): String = "Data(reportProductReview=" + reportProductReview + ")"
}
