package unnamed

/**
 * Two Loaded states are equal when their itinerary lists hold equal elements.
 */
data class Loaded(
    val itineraryData: List<*>,
) : ItineraryState()
