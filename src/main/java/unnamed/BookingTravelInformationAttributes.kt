/*
 * Holds a booking's departure time, start and end points, itinerary, pickup flags and stashed
 * start-point text as AmendmentAttributes; nullable fields may be absent.
 */
package unnamed

data class BookingTravelInformationAttributes(
    val departureDateTime: DepartureDateTime7,
    val canUseAnyStartPoint: Boolean,
    val pickupLocationAvailable: Boolean?,
    val pickupLocationSelected: Boolean?,
    val productItinerary: ProductItinerary?,
    val startPoints: ArrayList<StartPoint4>,
    val endPoints: ArrayList<BookingEndPoint>,
    val stashedStartPointRawText: String?
) : AmendmentAttributes
