/*
 * Analytics event vi_pdp_recommendation_label with a single item_id parameter; the source, context
 * and params type are ignored.
 */
package unnamed

import kotlin.collections.mapOf

data class AnalyticsPdpRecommendationLabel(
    val itemId: String?,
) : AnalyticsEvent() {
    override val label = "vi_pdp_recommendation_label"

    override fun emptyMapFor(
        source: String?,
        systemParams: AnalyticsContext?,
        paramsType: ParamsType
    ) = mapOf(
        "item_id" to itemId,
    )
}
