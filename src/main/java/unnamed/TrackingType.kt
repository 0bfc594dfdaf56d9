package unnamed

/**
 * Which tracking SDK a debug panel tracking log entry (TrackingItem) went to; the tracking screen
 * filters and tags entries by it.
 */
enum class TrackingType {
    APPSFLYER,
    FIREBASE,
    UNKNOWN,
}
