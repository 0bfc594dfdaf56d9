/*
 * Describes the review search bar focus event; it sends the product code and review count whatever
 * name, context or params type is passed.
 */
package unnamed

data class AnalyticsReviewSearchBarFocus(
    val productCode: String,
    val reviewCount: Int
) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_review_search_bar_focus"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return mapOf(
            "product_code" to productCode,
            "review_count" to reviewCount,
        )
    }
}
