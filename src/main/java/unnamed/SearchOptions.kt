package unnamed

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType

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
) {
    /**
     * TtdViewModel's options for one fetch: the filter types whose filters the response replaces, and whether the
     * map is wanted. Every fetch of the screen shows its error, and the response always brings filters and marketing
     * (the screen rebuilds its filter row from them). chosen: not shown in the code: showError true, productsOnly
     * false, a fetch that ignores the reset guard counts as a retry; resetFilters and ignoreMarket have no field here.
     */
    constructor(
        updatedItemList: List<FilterType>,
        showMap: Boolean,
        resetFilters: Boolean,
        ignoreResetGuard: Boolean,
        ignoreMarket: Boolean,
    ) : this(true, false, ignoreResetGuard, updatedItemList.map { it.name }, showMap)
}
