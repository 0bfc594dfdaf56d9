/*
 * Analytics event for a click on an availability item, reported under a fixed label with two
 * parameters built from the click type's analytics name and the item id; equality and hashing use
 * both fields.
 */
package unnamed

class AvailabilityClickEvent(
  val clickType: AvailabilityClickType,
  val itemId: String
) : ComposeUiUtils2() {
  /**
   * All three arguments are ignored, so the map depends only on this event's two fields.
   */
  override fun emptyMapFor(
    maxFlingDistance: String?,
    analyticsContext: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any> =
    mapOf(
      "click_type" to clickType.analyticsName,
      "item_id" to itemId
    )

  override val label: String get() =
    "vi_availability_click"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AvailabilityClickEvent) return false

    if (clickType != other.clickType) return false
    if (itemId != other.itemId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = clickType.hashCode()
    result = 31 * result + itemId.hashCode()
    return result
  }

  override fun toString(): String =
    "AnalyticsAvailabilityClick(clickType=$clickType, itemId=$itemId)"
}
