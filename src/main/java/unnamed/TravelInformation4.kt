/*
 * A GraphQL result holding a type name and travel attributes. toString labels it
 * TravelInformation, without the trailing 4.
 */
package unnamed

data class TravelInformation4(
    val __typename: String,
    val bookingTravelInformationAttributes: BookingTravelInformationAttributes,
) {
    override fun toString(): String {
        return "TravelInformation(__typename=" + __typename + ", bookingTravelInformationAttributes=" + bookingTravelInformationAttributes + ")"
    }
}
