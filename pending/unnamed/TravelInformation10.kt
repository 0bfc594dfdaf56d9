package unnamed

/**
 * A bookings-list item's `travelInformation { departureDateTime { ... } }`, as
 * DepartureDateTimeAdapter3 reads and writes it.
 */
data class TravelInformation10(
    val departureDateTime: DepartureDateTime9,
)
