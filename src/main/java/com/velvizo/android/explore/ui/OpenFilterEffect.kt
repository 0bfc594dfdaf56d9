package com.velvizo.android.explore.ui

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.ttd.domain.model.filter.FilterData

/** Effect that emits an [ExploreViewEvent.OpenFilter] event with the given [query], [destination], and [filterData]. */
internal suspend fun ExploreViewModel.openFilterEvent(
    query: String,
    destination: TtdId.Destination?,
    filterData: FilterData,
) = viewEvents.emit(ExploreViewEvent.OpenFilter(query, ttdId = destination, filterData = filterData))
