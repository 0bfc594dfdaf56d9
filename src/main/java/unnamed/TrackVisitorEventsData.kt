/*
 * Data holder for one VisitorTrackingSettings value, printed as "Data(...)".
 */
package unnamed

data class TrackVisitorEventsData(
    val trackVisitorEvents: VisitorTrackingSettings
) : DataValueContract {
    override fun toString(): String = "Data(trackVisitorEvents=$trackVisitorEvents)"
}
