package unnamed

/** The review-report screen's rows are the report reasons (one row per reason). */
typealias ReviewFormField = ReportReason
