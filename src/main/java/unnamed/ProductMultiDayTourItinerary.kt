/*
 * Multi-day itinerary variant: a day count, an optional duration and endpoints, and days that may
 * be null.
 */
package unnamed

public data class ProductMultiDayTourItineraryDto(
    public val numberOfDays: Int,
    public val duration: AppUtils2?,
    public val startPoint: ProductItineraryStartPointDto?,
    public val days: List<ProductItineraryDayDto?>,
    public val endPoint: String?
) : ProductItineraryDto()
