/*
 * Holds the departure date and time for one travel-information entry.
 */
package unnamed

data class TravelInformation6(
    val departureDateTime: DepartureDateTime
)
