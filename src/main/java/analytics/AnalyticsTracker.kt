package analytics

/**
 * The analytics tracker as OldBookingsFragment names it: the fragment takes it from the singleton
 * component's analytics provider, which gives the app's tracker (TrackingRepository, AnalyticsTracker3).
 */
typealias AnalyticsTracker = unnamed.AnalyticsTracker3
