package unnamed

/** A performance measurement of the second analytics API, with the property it measures. */
data class PerformanceEvent(val property: EventProperty) : AnalyticsEvent2() {
    // chosen: not shown in the code: the event name, after the app's "vi_" events.
    override val label: String get() = "vi_performance"

    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        property.params
}
