/*
 * Bundles departure time, start and end points, pickup flags and an optional stashed raw
 * start-point text.
 */
package unnamed

data class TravelInformation3(
    val departureDateTime: DepartureDateTime,
    val canUseAnyStartPoint: Boolean,
    val pickupLocationAvailable: Boolean?,
    val pickupLocationSelected: Boolean?,
    val startPoints: ArrayList<StartPoint2>,
    val endPoints: ArrayList<BookingEndPoint>,
    val stashedStartPointRawText: String?,
)
