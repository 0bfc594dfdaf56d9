package unnamed

import com.velvizo.android.common.search.AppliedFilters

/** Opens the search results of one attraction in its destination, titled with the given name. */
data class AttractionSearchEvent(
    val title: String,
    val attractionId: String,
    val destinationId: String,
    val appliedFilters: AppliedFilters?,
) : OpenAction()
