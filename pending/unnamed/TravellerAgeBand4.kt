/*
 * Data holder pairing a type name with booking age-band count attributes.
 */
package unnamed

internal data class TravellerAgeBand(
    val __typename: String,
    val bookingAgeBandCountAttributes: BookingAgeBandCountAttributes,
)
