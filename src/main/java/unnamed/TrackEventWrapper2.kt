/*
 * Screen action wrapping one analytics event. Equality, hash and string form all delegate to that
 * event.
 */
package unnamed

class TrackEventWrapper2(
    @JvmField val event: AnalyticsEvent2
) : ScreenAction() {
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            return true
        } else if (other !is TrackEventWrapper2) {
            return false
        } else {
            val wrapper = other
            // Two wrappers are equal exactly when their events are equal.
            if (event != wrapper.event) {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "TrackEvent(event=" + event + ")"
    }
}
