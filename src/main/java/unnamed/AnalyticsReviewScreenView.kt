/*
 * Analytics event named vi_review_screen_view that carries a product code and a review count.
 */
package unnamed

internal data class AnalyticsReviewScreenView(
    val productCode: String,
    val reviewCount: Int,
) : ComposeUiUtils2() {
    override val label: String get() {
        return "vi_review_screen_view"
    }

    /**
     * Ignores all three arguments and always returns the same two parameters.
     */
    override fun emptyMapFor(eventName: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any> {
        return mapOf(
            "product_code" to this.productCode,
            "review_count" to this.reviewCount
        )
    }
}
