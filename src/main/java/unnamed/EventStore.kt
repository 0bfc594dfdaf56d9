package unnamed

/** Keeps the analytics events a screen recorded, in the order they happened. */
class EventStore {
    private val recorded = mutableListOf<AnalyticsEvent2>()
    val events: List<AnalyticsEvent2> get() = recorded.toList()

    fun record(event: AnalyticsEvent2) {
        recorded.add(event)
    }
}
