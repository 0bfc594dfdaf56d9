package unnamed

class AnalyticsViewTypeaheadResults(
    @JvmField val searchTerm: String,
    @JvmField val searchResultsCount: Int,
) : ComposeUiUtils2() {
    /**
     * Equal when searchTerm and searchResultsCount match.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AnalyticsViewTypeaheadResults) {
                if (searchTerm == other.searchTerm && searchResultsCount == other.searchResultsCount) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal events hash alike.
        val result = searchTerm.hashCode() * 31
        return StaticHelpers.hashMix(searchResultsCount, result, 31)
    }

    // itemsShown is always null for this event.
    override fun emptyMapFor(
        source: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> = mapOf(
        "search_term" to searchTerm,
        "search_results_count" to searchResultsCount,
        "items_shown" to null,
    )

    /**
     * The same name is used for every instance, whatever the search term.
     */
    override val label: String get() = "vi_view_typeahead_results"

    /**
     * Shows itemsShown=null, matching the params.
     */
    override fun toString(): String =
        "AnalyticsViewTypeaheadResults(searchTerm=$searchTerm, searchResultsCount=$searchResultsCount, itemsShown=null)"
}
