package unnamed

/**
 * The nullable pickup flags allow an unknown state besides true and false.
 */
data class TravelInformation3(
    val departureDateTime: DepartureDateTime,
    val canUseAnyStartPoint: Boolean,
    val pickupLocationAvailable: Boolean?,
    val pickupLocationSelected: Boolean?,
    val startPoints: ArrayList<StartPointInfo>,
    val endPoints: ArrayList<StartPointInfo>,
    val stashedStartPointRawText: String?,
)
