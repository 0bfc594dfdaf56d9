package unnamed

/**
 * Identifies a booking itinerary.
 *
 * Equality is based on the [id].
 */
data class BookingItineraryId(
    val id: String,
) {
    /**
     * Prints as BookingItinerary without the Id suffix, e.g. BookingItinerary(id=42).
     */
    override fun toString(): String = "BookingItinerary(id=$id)"
}
