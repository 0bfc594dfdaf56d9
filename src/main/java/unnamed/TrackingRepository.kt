package unnamed

/**
 * The repository that the tracking use case, the initializers and the use cases send analytics
 * through is the tracker that feeds the analytics plugins.
 */
typealias TrackingRepository = AnalyticsTracker3
