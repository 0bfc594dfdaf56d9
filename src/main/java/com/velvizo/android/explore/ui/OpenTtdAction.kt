/*
 * Forwards a source label, a TtdId and optional AppliedFilters unchanged into an OpenTtd event on
 * the view model's viewEvents.
 */
package com.velvizo.android.explore.ui

import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId

/**
 * filters may be null and is passed through as it is.
 */
class OpenTtdAction(private val viewModel: ExploreViewModel, private val source: String, private val ttdId: TtdId, private val filters: AppliedFilters?) {
    suspend operator fun invoke() {
        viewModel.viewEvents.emit(ExploreViewEvent.OpenTtd(source, ttdId, filters))
    }
}
