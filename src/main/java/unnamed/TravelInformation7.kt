/*
 * Holds a departure date-time; toString prints the name TravelInformation.
 */
package unnamed

data class TravelInformation7(
  val departureDateTime: DepartureDateTime4,
) {
  override fun toString(): String = "TravelInformation(departureDateTime=$departureDateTime)"
}
