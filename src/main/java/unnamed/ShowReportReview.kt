/*
 * A ReviewAction variant whose only data is a review id string.
 */
package unnamed

data class ShowReportReview(val reviewId: String) : ReviewAction()
