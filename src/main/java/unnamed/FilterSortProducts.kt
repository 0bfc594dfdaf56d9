package unnamed

/**
 * Holds the filtered product count, its rounded text form and optional filters.
 */
data class FilterSortProducts(
  val totalNumberOfFilteredProducts: Int,
  val roundedTotalNumberOfFilteredProducts: String,
  val filters: Filters2?
)
