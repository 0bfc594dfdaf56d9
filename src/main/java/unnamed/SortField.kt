package unnamed

/**
 * The schema's sort field of a things-to-do filter's sort input (ProductSortType.sortField;
 * FilterMapper maps the app's sort options onto it, MultiTypeAdapter3 writes rawValue).
 */
enum class SortField(val rawValue: String) {
    FEATURED("FEATURED"),
    ITINERARY_DURATION("ITINERARY_DURATION"),
    NEW_ON_VELVIZO("NEW_ON_VELVIZO"),
    PRICE("PRICE"),
    TRAVELER_RATING("TRAVELER_RATING"),
}
