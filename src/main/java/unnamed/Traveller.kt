/*
 * Pairs a GraphQL __typename with the traveller's attribute data.
 */
package unnamed

data class Traveller(
    val __typename : String,
    val bookingTravellerAttributes: BookingTravellerAttributes
)
