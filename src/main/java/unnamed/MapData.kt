/*
 * Map content: points of interest to pin plus an automation id.
 */
package unnamed

data class MapData(
    val pointsOfInterest: List<MapPin3>,
    val automationId: String
)
