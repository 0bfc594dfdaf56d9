/*
 * Analytics event with a fixed label whose parameter map holds only item_id, ignoring the type,
 * context and params type passed in.
 */
package unnamed

data class AnalyticsPdpRecommendationLabelVisible(
    val itemId: String,
) : AnalyticsEvent() {
    override val label: String = "vi_pdp_recommendation_label_visible"

    override fun emptyMapFor(type: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, String> = mapOf("item_id" to itemId)
}
