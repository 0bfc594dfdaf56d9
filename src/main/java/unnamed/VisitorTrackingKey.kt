package unnamed

/**
 * The key of one visitor tracking parameter (VisitorTrackingParameter.key), one per parameter that
 * TrackingEventMapper sends.
 */
enum class VisitorTrackingKey(val rawValue: String) {
    CURRENCY("CURRENCY"),
    LANGUAGE("LANGUAGE"),
    SOURCE("SOURCE"),
}

/** TrackingEventMapper names the same enum this way. */
typealias VisitorParameterKey = VisitorTrackingKey
