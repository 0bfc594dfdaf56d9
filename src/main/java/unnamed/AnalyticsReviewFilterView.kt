/*
 * Analytics event for viewing the review filter, carrying a product code and a review count.
 */
package unnamed

data class AnalyticsReviewFilterView(
    val productCode: String,
    val reviewCount: Int
) : ComposeUiUtils2() {

    override val label: String
        get() = "vi_review_filter_view"

    /**
     * The map is the same whatever name, context or paramsType is passed.
     */
    override fun emptyMapFor(
        name: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "product_code" to productCode,
        "review_count" to reviewCount
    )
}
