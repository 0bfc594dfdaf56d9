/*
 * Analytics event labelled vi_typeahead_select_nearby whose parameter map holds geo_id,
 * attraction_id and index; emptyMapFor ignores all its arguments and keeps null values as entries.
 */
package unnamed

data class AnalyticsTypeaheadSelectNearby(
    val geoId: String?,
    val attractionId: String?,
    val index: Int?,
) : AnalyticsEvent() {

    override val label: String get() = "vi_typeahead_select_nearby"

    override fun emptyMapFor(
        s: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        return mapOf(
            "geo_id" to geoId,
            "attraction_id" to attractionId,
            "index" to index,
        )
    }
}
