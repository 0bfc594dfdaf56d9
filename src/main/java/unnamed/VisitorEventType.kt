package unnamed

/**
 * The kind of a tracked visitor event (TrackVisitorEventsInput.eventType), one per event that
 * TrackingEventMapper sends.
 */
enum class VisitorEventType(val rawValue: String) {
    CURRENCY_CHANGED("CURRENCY_CHANGED"),
    LANGUAGE_CHANGED("LANGUAGE_CHANGED"),
    APP_STARTED("APP_STARTED"),
}

/** TrackingEventMapper names the same enum this way. */
typealias TrackingEventKind = VisitorEventType
