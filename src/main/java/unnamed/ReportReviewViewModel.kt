package unnamed

/** The review-report content's view model is the review-report screen's (FeatureViewModelProvider id 109). */
typealias ReportReviewViewModel = CartFailureHandler
