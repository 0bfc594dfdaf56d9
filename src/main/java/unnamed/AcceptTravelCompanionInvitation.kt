/*
 * GraphQL response object holding its __typename and the booking item result attributes.
 */
package unnamed

data class AcceptTravelCompanionInvitation(
    val __typename: String,
    val travelCompanionBookingItemResultAttributes: TravelCompanionBookingItemResultAttributes
)
