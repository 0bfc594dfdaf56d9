package unnamed

/** The product selections' name for the ReviewSummary type holder (ReviewSummaryTypes.reviewSummaryType). */
typealias ReviewSummaryTypes = ReviewSummaryType
