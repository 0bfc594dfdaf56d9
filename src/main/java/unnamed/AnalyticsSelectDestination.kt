/*
 * Analytics event for choosing a destination, labelled vi_select_item, sending the geo fields with
 * the caller's customer geo, mapped with the item list name.
 */
package unnamed

internal class AnalyticsSelectDestination(private val geo: GeoEventParams, private val itemList: AnalyticsListName?) : AnalyticsEvent() {
  override val label: String get() = "vi_select_item"

  override fun emptyMapFor(customerGeo: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
    return with(geo) {
      // Copies geo but swaps in the customerGeo argument; analyticsContext and paramsType are
      // ignored.
      GeoEventParams(id, name, country, itemListName, customerGeo, index).toAnalyticsMap(itemList)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as AnalyticsSelectDestination
    if (geo != other.geo) return false
    return itemList == other.itemList
  }

  /**
   * Matches equals by hashing only geo and itemList.
   */
  override fun hashCode(): Int {
    var result = geo.hashCode()
    result = 31 * result + (itemList?.hashCode() ?: 0)
    // listId is always null and contributes 0
    result = 31 * result
    return result
  }

  override fun toString(): String {
    return "AnalyticsSelectDestination(geo=$geo, itemListName=$itemList, listId=null)"
  }
}
