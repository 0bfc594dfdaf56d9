/*
 * An action that carries one analytics event; toString labels it "TrackEvent".
 */
package unnamed

public data class TrackEventWrapper(
    val event: AnalyticsEvent2,
) : AnalyticsProcessorAction {
    override fun toString(): String = "TrackEvent(event=$event)"
}
