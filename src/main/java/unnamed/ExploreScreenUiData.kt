/*
 * Holds immutable explore screen state: an optional header, shelves, connectivity, search and
 * typeahead flags, and the selected date range, which is null when none is chosen.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class ExploreScreenUiData (
    val headerData: ExploreHeaderUiData?,
    val shelfData: ExploreShelvesUiData,
    val connectivityData: ConnectivityData,
    val isTypeaheadRemoveProducts: Boolean,
    val isUnifiedSearchBarEnabled: Boolean,
    val isTypeaheadSearchInDestinationEnabled: Boolean,
    val inspireToExploreEnabled: Boolean,
    val isSearchInDestinationEnabled: Boolean,
    val showDateSelectorInSearchBar: Boolean,
    val selectedDateRange: LocalDateRange?
)
