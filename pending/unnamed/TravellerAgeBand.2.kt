package unnamed

/**
 * As a data class, equality compares both __typename and bookingAgeBandCountAttributes.
 */
data class TravellerAgeBand(
    val __typename: String,
    val bookingAgeBandCountAttributes: BookingAgeBandCountAttributes,
)
