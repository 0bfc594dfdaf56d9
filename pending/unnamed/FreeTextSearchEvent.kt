package unnamed

import com.velvizo.android.common.search.AppliedFilters

/** Opens the search results for the typed text; the query is also the results' title. */
data class FreeTextSearchEvent(
    val query: String,
    val appliedFilters: AppliedFilters?,
) : OpenAction()
