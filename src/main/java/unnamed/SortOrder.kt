package unnamed

/**
 * The schema's sort order of a things-to-do filter's sort input (ProductSortType.sortOrder;
 * FilterMapper maps the filter's ascending flag onto it, MultiTypeAdapter3 writes rawValue).
 */
enum class SortOrder(val rawValue: String) {
    ASCENDING("ASCENDING"),
    DESCENDING("DESCENDING"),
}
