package unnamed

/** What LogisticsMapViewModel asks its screen to do with the map, sent on its eventsChannel. */
sealed interface LogisticsMapEvent

/** Focus the camera on the only pin. */
data class ShowSingleLocationOnMap(val pin: MapPin3) : LogisticsMapEvent

/** Show the pins with the preselected ones marked. */
data class ShowSelectedLocationsOnMap(val pins: List<MapPin3>) : LogisticsMapEvent

/** Open the bottom sheet of the tapped pin. */
object ShowMapsBottomSheet : LogisticsMapEvent

/** The details of a map-pin tap: which kind of point was tapped, by its tracking name. */
data class TrackingParams(val point: String?) : ValueMapProvider {
    override fun getValueMap(): Map<String, Any?> = mapOf(
        "point_type" to point, // chosen: not shown in the code
    )
}
