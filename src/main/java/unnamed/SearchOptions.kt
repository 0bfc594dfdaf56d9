package unnamed

/**
 * Options for one search call. Nothing stops filtersToRefresh from being empty.
 */
data class SearchOptions(
    /**
     * Whether to show an error
     */
    val showError: Boolean,
    /**
     * Whether to show products only
     */
    val productsOnly: Boolean,
    /**
     * Whether this search is a retry
     */
    val isRetry: Boolean,
    /**
     * Which filters to refresh
     */
    val filtersToRefresh: List<String>,
    /**
     * Whether to include map data in the search
     */
    val includeMapData: Boolean,
)
