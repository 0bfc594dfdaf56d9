/*
 * Itinerary item carrying a title and a show-as-last-point flag.
 */
package unnamed

data class PassByData(
    val title: String,
    val showAsLastPoint: Boolean
) : ItineraryItem()
