package unnamed

/**
 * This input object type contains the data required for implementing pagination for search queries.
 */
data class SearchPaginationInput(
  val sortBy: SortField3,
  val limit: Int,
  val offset: Int,
)
