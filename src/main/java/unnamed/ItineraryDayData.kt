/*
 * Holds one itinerary day's title, inclusion, itinerary list and accommodation, with value
 * equality across all four fields; every field has a default.
 */
package unnamed

public class ItineraryDayData(
    public final val dayTourTitle: String? = null,
    public final val dayInclusion: DayInclusion? = null,
    public final val dayTourItinerary: List<Any?> = emptyList(),
    public final val accommodation: String? = null
) {
    /**
     * Compares all four fields with equals, where null equals null and the list compares element
     * by element in order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryDayData) return false
        if (dayTourTitle != other.dayTourTitle) return false
        if (dayInclusion != other.dayInclusion) return false
        if (dayTourItinerary != other.dayTourItinerary) return false
        if (accommodation != other.accommodation) return false
        return true
    }

    public override fun hashCode(): Int {
        // Uses the same fields as equals, with factor 31 and null as 0; with all defaults the
        // steps are 0, 0, then 1 for the empty list, then 31 × 1 + 0 = 31.
        var result = dayTourTitle?.hashCode() ?: 0
        result = 31 * result + (dayInclusion?.hashCode() ?: 0)
        result = 31 * result + dayTourItinerary.hashCode()
        result = 31 * result + (accommodation?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "ItineraryDayData(dayTourTitle=${dayTourTitle}, dayInclusion=${dayInclusion}, dayTourItinerary=${dayTourItinerary}, accommodation=${accommodation})"
}
