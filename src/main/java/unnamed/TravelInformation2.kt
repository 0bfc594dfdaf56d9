/*
 * Holds a typename and booking travel attributes; toString prints them under the name
 * TravelInformation.
 */
package unnamed

data class TravelInformation2 (
    val __typename: String,
    val bookingTravelInformationAttributes: BookingTravelInformationAttributes
) {
    override fun toString(): String =
        "TravelInformation(__typename=${__typename}, bookingTravelInformationAttributes=$bookingTravelInformationAttributes)"
}
