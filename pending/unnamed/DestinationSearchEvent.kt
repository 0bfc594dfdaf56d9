package unnamed

import com.velvizo.android.common.search.AppliedFilters

/** Opens the search results of one destination, titled with its name. */
data class DestinationSearchEvent(
    val title: String,
    val destinationId: String,
    val appliedFilters: AppliedFilters?,
) : OpenAction()
