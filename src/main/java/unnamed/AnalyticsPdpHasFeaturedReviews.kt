/*
 * Reports that an item page has featured reviews. A null itemId stays in the map as a null value.
 */
package unnamed

data class AnalyticsPdpHasFeaturedReviews(
    val itemId:String?
):AnalyticsEvent2() {
    override fun emptyMapFor(
        name: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ) = mapOf<String, Any?>(
        "item_id" to itemId
    )

    override val label: String
        get() = "vi_pdp_has_featured_reviews"
}
