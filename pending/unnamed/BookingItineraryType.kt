package unnamed

object BookingItineraryType {
    /**
     * Descriptor named BookingItinerary; all three lists are empty.
     */
    val type =
        hvc(
            "BookingItinerary",
            emptyList(),
            emptyList(),
            emptyList()
        )
}
