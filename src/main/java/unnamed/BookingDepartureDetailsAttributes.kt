/*
 * Amendment attributes that carry a booking's departure travel information.
 */
package unnamed

data class BookingDepartureDetailsAttributes(
    val travelInformation: TravelInformation3,
) : AmendmentAttributes
