package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType

/**
 * The things-to-do screens' filter tracking (TtdViewModel's ttdAnalyticsUseCase), which
 * TtdSearchTracker implements: the selected filters of a list page or of a search.
 */
interface TtdTracker {
    suspend fun trackAttractionFilters(
        ttdId: TtdId,
        dateRange: LocalDateRange?,
        filters: Map<FilterType, FilterValue<*>>?
    )

    suspend fun trackSearchFilters(
        searchTerm: String,
        dateRange: LocalDateRange?,
        filters: Map<FilterType, FilterValue<*>>?
    )
}
