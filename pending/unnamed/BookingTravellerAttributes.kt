package unnamed

/** One traveller of a booking (the BookingTravellerAttributes fragment), as TravellerAdapter reads it. */
data class BookingTravellerAttributes(
    val ageBand: AgeBand6,
    val firstName: String?,
    val lastName: String?,
    val leadTraveller: Boolean,
    val id: String,
)

/** A booking's traveller with its type name, as TypenameWrapperAdapter10 reads it. */
data class TravellerFragment(val typename: String, val attributes: BookingTravellerAttributes)
