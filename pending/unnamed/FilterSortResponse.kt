package unnamed

import kotlinx.serialization.Serializable

/**
 * The rounded count is a String, kept next to the exact integer totalCount.
 */
@Serializable(with = FilterSortResponseSerializer::class)
public data class FilterSortResponse(
  public val totalCount: Int,
  public val roundedTotalCount: String,
  public val filters: List<Filter>,
)
