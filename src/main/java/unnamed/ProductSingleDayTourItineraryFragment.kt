/*
 * Holds single-day tour itinerary data, and every field, including the points list, may be null.
 */
package unnamed

data class ProductSingleDayTourItineraryFragment(
    val duration: Duration5?,
    val startPoint: StartPoint3?,
    val pointsOfInterest: List<Any?>?,
    val endPoint: TextData?,
) : FragmentKey
