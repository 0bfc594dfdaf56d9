/*
 * Analytics event for search results that reports the query and result count under the label
 * vi_srp_results and always sends search_type as null.
 */
package unnamed

data class AnalyticsSrpResults(
    val searchQuery: String?,
    val resultsCount: Int,
) : AnalyticsEvent() {
    override val label: String
        get() = "vi_srp_results"

    /**
     * Returns the same three-entry map for any label, context or params type.
     */
    override fun emptyMapFor(
        label: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> = mapOf(
        "search_query" to searchQuery,
        "results_count" to resultsCount,
        "search_type" to null,
    )

    // The search type is always null and adds nothing beyond the last multiplication.
    override fun hashCode(): Int = ((searchQuery?.hashCode() ?: 0) * 31 + resultsCount) * 31

    /**
     * Lists searchType=null to match the fixed null entry in the map.
     */
    override fun toString(): String =
        "AnalyticsSrpResults(searchQuery=$searchQuery, resultsCount=$resultsCount, searchType=null)"
}
