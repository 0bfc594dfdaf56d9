package unnamed

/** An itinerary duration's __typename with its fixed-duration fields, as TypenameValueAdapter6 reads and writes it. */
data class ItineraryDurationItem(
    val typename: String,
    val duration: OnFixedDuration,
)
