package unnamed

/**
 * The sort a things-to-do filter asks for (Sort3.field); FilterMapper maps each to the schema's
 * SortField (FEATURE to FEATURED, the rest by the same name).
 */
enum class TicketSortOption {
    FEATURE,
    ITINERARY_DURATION,
    NEW_ON_VELVIZO,
    PRICE,
    TRAVELER_RATING,
}
