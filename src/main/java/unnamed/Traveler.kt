package unnamed

/**
 * An end point as TravelerAdapter reads it: its __typename and, from the same object, the
 * BookingEndPointAttributes fragment (LocationAdapter).
 */
data class Traveler(
    val __typename: String,
    val locationAttributes: BookingEndPointAttributes,
)
