/*
 * Carries the fields of a map item selection event under the label vi_map_select_item; emptyMapFor
 * ignores its three arguments and always returns the six fields under snake_case keys, with null
 * values kept.
 */
package unnamed

data class AnalyticsMapSelectItem(
    val attractionId: String?,
    val geoId: String?,
    val selectionType: String?,
    val itemId: String?,
    val itemName: String?,
    val mapZoomLevel: String?
) : ComposeUiUtils2() {

    override val label: String
        get() = "vi_map_select_item"

    override fun emptyMapFor(
        eventName: String?,
        fieldsKey: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, String?> = mapOf(
        "attraction_id" to attractionId,
        "geo_id" to geoId,
        "selection_type" to selectionType,
        "item_id" to itemId,
        "item_name" to itemName,
        "map_zoom_level" to mapZoomLevel
    )
}
