package unnamed

/**
 * OperationHolder's product review report (type 11: review ref, review provider VELVIZO/TRIPADVISOR,
 * report reason): the schema's reportProductReview mutation.
 */
typealias ReviewReportMutation = ReportProductReviewMutation
