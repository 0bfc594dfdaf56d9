/*
 * Pairs a GraphQL __typename with booking travel information attributes.
 */
package unnamed

data class TravelInformation12(
    val __typename: String,
    val bookingTravelInformationAttributes: BookingTravelInformationAttributes
)
