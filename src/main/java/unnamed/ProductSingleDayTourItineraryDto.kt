/*
 * Itinerary data for a single-day tour: duration, start and end points, points of interest.
 */
package unnamed

data class ProductSingleDayTourItineraryDto(
    val duration: AppUtils2?,
    val endPoint: String?,
    val pointsOfInterest: List<Any?>,
    val startPoint: ProductItineraryStartPointDto?,
) : ProductItineraryDto()
