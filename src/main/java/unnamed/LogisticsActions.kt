package unnamed

/**
 * What the logistics screen (GetDirectionsSheet) hands back to LogisticsFragment: the pin switched to in
 * its point bar, back, directions to the selected pin, a meeting or drop-off point picked in its list,
 * and the pin shown as selected from the start. Each index is into the map's pins (meeting points, then
 * end points, then collection points, as LogisticsMapViewModel orders them).
 */
data class LogisticsActions(
    val onBarMeetingPointSwitched: (Int) -> Unit,
    val onBackPressed: () -> Unit,
    val onDirectionsPressed: () -> Unit,
    val onMeetingPlaceSelect: (Int) -> Unit,
    val onDropOffSelect: (Int) -> Unit,
    val onPreselectMeetingPoint: (Int) -> Unit,
)
