package unnamed

/**
 * The review-report screen's state before its report reason is loaded; ReportViewModel starts in it.
 */
object ReportIdleState : ReportState()
