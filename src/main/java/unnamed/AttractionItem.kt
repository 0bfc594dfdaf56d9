/*
 * Holds an attraction shown in a list and turns it into analytics item parameters.
 */
package unnamed

data class AttractionItem(
    val id: String,
    val title: String,
    val geoId: String,
    val geoName: String,
    val country: String?,
    val itemListName: AnalyticsListName?,
    val customerGeo: String?,
    val index: Int?
) : AnalyticsItem() {
    /**
     * A listName argument takes priority over the stored itemListName. The title is cut to its
     * first 100 characters, and null fields stay in the map as null entries.
     */
    fun getAnalyticsParams(listName: AnalyticsListName?): Map<String, Any?> = mapOf(
        "item_category" to ItemCategory.ATTRACTION.analyticsName,
        "item_id" to id,
        "item_name" to title.take(100),
        "origin" to customerGeo,
        "destination" to country,
        "location_id" to geoId,
        "location" to geoName,
        "item_list_name" to (listName?.analyticsName ?: itemListName?.analyticsName),
        "index" to index
    )

    fun withCustomerGeo(customerGeo: String?): AttractionItem = copy(customerGeo = customerGeo)
}
