/*
 * Holds a departure date-time, and its toString prints it under the name TravelInformation.
 */
package unnamed

data class TravelInformation13(
    val departureDateTime: DepartureDateTime11,
) {
    override fun toString(): String = "TravelInformation(departureDateTime=$departureDateTime)"
}
