/*
 * A GraphQL result type carrying its __typename and the booking age band count attributes.
 */
package unnamed

data class TravellerAgeBand(
    val __typename: String,
    val bookingAgeBandCountAttributes: BookingAgeBandCountAttributes,
)
