package unnamed

/**
 * A visitor event as TrackingEventMapper sends it to the tracking backend: an app start, a currency
 * change or a language change, each with its converted parameters.
 */
sealed class VisitorEvent {
    abstract val parameters: List<Any?>
}
