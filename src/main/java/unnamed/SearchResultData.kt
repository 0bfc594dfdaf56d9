/*
 * Holds a search's result count, query text, tooltip flag and tooltip click handler.
 */
package unnamed

/**
 * Data class for search result parameters
 */
public data class SearchResultData(
    val resultCount: Int,
    val searchQuery: String,
    val onTooltipClick: () -> Unit,
    val showTooltip: Boolean,
) {
    /**
     * The callback is hashed last, after the tooltip flag, though it comes third in the
     * constructor; equality still compares it too.
     */
    override fun hashCode(): Int {
        var result = resultCount.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + showTooltip.hashCode()
        return 31 * result + onTooltipClick.hashCode()
    }

    override fun toString(): String =
        "SearchResultData(resultCount=$resultCount, searchQuery=$searchQuery, showTooltip=$showTooltip, onTooltipClick=$onTooltipClick)"
}
