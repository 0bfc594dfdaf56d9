package unnamed

/**
 * The product list's sort input: MultiTypeAdapter3 kind 11 writes sortField and sortOrder by raw
 * value, and FilterMapper builds it from the filter's sort option and direction.
 */
data class SortInput(
    val sortField: SortField,
    val sortOrder: SortOrder,
)
