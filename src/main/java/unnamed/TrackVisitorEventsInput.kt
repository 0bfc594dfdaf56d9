package unnamed

/**
 * Input for tracking visitor events.
 */
data class TrackVisitorEventsInput(
    val eventType: VisitorEventType,
    val parameters: ArrayList<Any?>
)
