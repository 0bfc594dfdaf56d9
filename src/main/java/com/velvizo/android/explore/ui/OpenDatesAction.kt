/*
 * When invoked, emits OpenDates with the view model's dateRange, read at call time rather than at
 * construction.
 */
package com.velvizo.android.explore.ui

class OpenDatesAction(private val viewModel: ExploreViewModel) {
    suspend operator fun invoke() {
        viewModel.viewEvents.emit(ExploreViewEvent.OpenDates(viewModel.dateRange))
    }
}
