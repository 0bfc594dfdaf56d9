/*
 * Analytics event whose map holds geo_id and map_zoom_level, each possibly null and passed on
 * unchanged.
 */
package unnamed

data class AnalyticsMapNoResultsFound(
    val geoId: String?,
    val mapZoomLevel: String?
) : AnalyticsEvent2() {

    override val label: String get() = "vi_map_no_results_found"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType) = mapOf(
        "geo_id" to geoId,
        "map_zoom_level" to mapZoomLevel
    )
}
