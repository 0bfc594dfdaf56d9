/*
 * Holds only a departure date-time, wrapped in DepartureDateTime12.
 */
package unnamed

data class TravelInformation(
	val departureDateTime: DepartureDateTime12
)
