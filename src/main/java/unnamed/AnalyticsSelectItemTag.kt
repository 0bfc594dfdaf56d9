/*
 * Describes a tag selection as an analytics event labelled "vi_select_item" whose parameters come
 * from the tag's id, title and index.
 */
package unnamed

data class AnalyticsSelectTag(
  val tag: TagData,
  val itemListName: AnalyticsListName?,
  val listId: String? = null
) : AnalyticsEvent2() {

  override val label: String
    get() = "vi_select_item"

  override fun emptyMapFor(
    vertical: String?,
    analyticsContext: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> {
    return with(tag) {
      // item_list_name prefers this event's itemListName and, when that is null, falls back to the
      // unqualified itemListName, which inside with(tag) resolves on tag first.
      mapOf(
          "item_category" to ItemCategory.TAG.analyticsName,
          "item_id" to id,
          "item_name" to title,
          "origin" to vertical,
          "item_list_name" to (this@AnalyticsSelectTag.itemListName?.analyticsName ?: itemListName?.analyticsName),
          "index" to index
          )
    }
  }
}
