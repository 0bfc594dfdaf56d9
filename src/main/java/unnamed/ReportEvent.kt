package unnamed

/**
 * An event that ReportViewModel sends to the review-report screen (its eventFlow).
 */
interface ReportEvent
