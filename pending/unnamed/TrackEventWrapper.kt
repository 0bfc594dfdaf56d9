package unnamed

public data class TrackEventWrapper(
    val event: AnalyticsEvent2,
) : UiAction {
    override fun toString(): String = "TrackEvent(event=$event)"
}
