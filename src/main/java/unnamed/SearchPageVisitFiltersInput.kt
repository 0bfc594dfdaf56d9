/*
 * Holds the filters for a search page visit as six Apollo `Optional` values, one per field.
 * Equality, hash code and string form all cover the same six fields in the same order. Two inputs
 * are therefore equal only when each field has the same presence and the same value.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class SearchPageVisitFiltersInput(
  val additionalFilters: Optional<List<BadgeType?>?>,
  val dateRange: Optional<SearchDateRangeInput?>,
  val durations: Optional<List<DurationRange?>?>,
  val languages: Optional<List<String?>?>,
  val minimumRating: Optional<Double?>,
  val priceRange: Optional<SearchPriceRangeInput?>
) {
  /**
   * The identity check short-circuits; after that, the fields are compared one by one and the
   * first difference returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchPageVisitFiltersInput) return false
    if (additionalFilters != other.additionalFilters) return false
    if (dateRange != other.dateRange) return false
    if (durations != other.durations) return false
    if (languages != other.languages) return false
    if (minimumRating != other.minimumRating) return false
    if (priceRange != other.priceRange) return false
    return true
  }

  /**
   * Each step multiplies by 31, so `additionalFilters` is weighted by 31^5. For example, hashes 1,
   * 0, 0, 0, 0, 2 give 1 × 28629151 + 2 = 28629153.
   */
  override fun hashCode(): Int {
    var result = additionalFilters.hashCode()
    result = 31 * result + dateRange.hashCode()
    result = 31 * result + durations.hashCode()
    result = 31 * result + languages.hashCode()
    result = 31 * result + minimumRating.hashCode()
    result = 31 * result + priceRange.hashCode()
    return result
  }

  /**
   * Every field is printed through its `Optional`'s own `toString`, followed by a comma separator,
   * except the last field.
   */
  override fun toString(): String = buildString {
    append("SearchPageVisitFiltersInput(")
    append("additionalFilters=").append(additionalFilters).append(", ")
    append("dateRange=").append(dateRange).append(", ")
    append("durations=").append(durations).append(", ")
    append("languages=").append(languages).append(", ")
    append("minimumRating=").append(minimumRating).append(", ")
    append("priceRange=").append(priceRange)
    append(')')
  }
}
