package unnamed

/** The report-detail fragment's view model is the review-report screen's (FeatureViewModelProvider id 109). */
typealias ReportDetailViewModel = CartFailureHandler
