/*
 * Itinerary state for when the data has loaded, carrying the itinerary list.
 */
package unnamed

data class LoadedState11(
    val itineraryData: List<*>,
) : ItineraryState()
