/*
 * Holds quick filter selections and flattens them into a map from key to string.
 */
package unnamed

data class QuickFilterCtaEventDetails(
  val startDate: String?,
  val endDate: String?,
  val tagIds: List<String>?,
  val timeOfDay: List<String>?,
  val languages: List<String>?,
  val duration: List<String>?,
  val sort: String?,
) : ValueMapProvider {
  /**
   * Lists are joined with ", " and nulls stay null; for example, tagIds [a, b] gives tag_ids "a,
   * b", and an empty list gives "".
   */
  override fun getValueMap(): Map<String, String?> =
      mapOf(
        "date_from" to startDate,
        "date_to" to endDate,
        "tag_ids" to tagIds?.joinToString(separator = ", "),
        "time_of_day" to timeOfDay?.joinToString(separator = ", "),
        "languages" to languages?.joinToString(separator = ", "),
        "duration" to duration?.joinToString(separator = ", "),
        "sort" to sort,
      )
}
