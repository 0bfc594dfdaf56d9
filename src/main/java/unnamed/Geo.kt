/*
 * Geo analytics item whose fields become a fixed-key event parameter map.
 */
package unnamed

data class Geo(
    val id: String,
    val name: String,
    val country: String?,
    val itemListName: ItemListName?,
    val customerGeo: String?,
    val index: Int?,
) : AnalyticsItem() {
    /**
     * A non-null listName wins over the stored itemListName, so null in both leaves item_list_name
     * null.
     */
    fun toAnalyticsMap(listName: ItemListName?): Map<String, Any?> {
        return mapOf(
            "item_category" to AnalyticsItemCategory.GEO.analyticsName,
            "item_id" to id,
            "item_name" to name,
            "origin" to customerGeo,
            "destination" to country,
            "location_id" to id,
            "location" to name,
            "item_list_name" to (listName?.analyticsName ?: itemListName?.analyticsName),
            "index" to index,
        )
    }
}
