/*
 * Holds a __typename with its booking travel information attributes; toString prints the name
 * TravelInformation.
 */
package unnamed

data class TravelInformation5(
  val __typename: String,
  val bookingTravelInformationAttributes: BookingTravelInformationAttributes,
) {
  override fun toString(): String =
    "TravelInformation(__typename=$__typename, bookingTravelInformationAttributes=$bookingTravelInformationAttributes)"
}
