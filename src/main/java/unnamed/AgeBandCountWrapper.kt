package unnamed

/** An age band count's __typename with its booking age band count fields, as TypenameAndVariantAdapter reads and writes it. */
data class AgeBandCountWrapper(
    val __typename: String,
    val bookingAgeBandCount: BookingAgeBandCountAttributes,
)
