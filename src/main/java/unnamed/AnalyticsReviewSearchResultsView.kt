/*
 * Describes one review search results view as an analytics event labelled
 * vi_review_search_results_view. Its parameter map comes only from the event's own fields.
 */
package unnamed

data class AnalyticsReviewSearchResultsView(
    val productCode: String,
    val reviewResultsAvailable: Boolean,
    val reviewSearchResultsCount: Int?,
    val reviewSortType: ReviewSortType2?,
    val reviewRatingSelected: String?,
    val reviewSearchTerm: String,
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_review_search_results_view"

    /**
     * source, analyticsContext and paramsType are ignored. Null counts, sort types or ratings stay
     * in the map as null values rather than being omitted.
     */
    override fun emptyMapFor(
        source: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ) = mapOf(
        "product_code" to productCode,
        "review_results_available" to reviewResultsAvailable,
        "review_search_results_count" to reviewSearchResultsCount,
        "review_sort_type" to reviewSortType?.analyticsName,
        "review_rating_selected" to reviewRatingSelected,
        "review_search_term" to reviewSearchTerm,
    )
}
