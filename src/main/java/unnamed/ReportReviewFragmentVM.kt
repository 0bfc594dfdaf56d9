package unnamed

/**
 * The review-report fragment's view model is the review-report screen's (CartFailureHandler: it reads
 * the review id and provider of ReportReviewFragmentArgs from its SavedStateHandle).
 */
typealias ReportReviewFragmentVM = CartFailureHandler
