package unnamed

/**
 * The trackVisitorEvents result of the trackVisitorEvents mutation (`{ successful }`): whether the backend
 * took the batch of visitor events.
 */
data class VisitorTrackingSettings(val successful: Boolean) {
    /** Printed under the document's type name. */
    override fun toString(): String = "TrackVisitorEvents(successful=$successful)"
}

/** TrackVisitorEventsAdapter names the same result this way. */
typealias TrackVisitorEvents = VisitorTrackingSettings
