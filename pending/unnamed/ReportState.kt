package unnamed

/**
 * The review-report screen's UI state, which ReportViewModel holds (ReportIdleState until loaded,
 * then LoadedReportState).
 */
sealed class ReportState
