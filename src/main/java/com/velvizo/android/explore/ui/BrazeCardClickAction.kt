/*
 * Wraps a Braze content card action and, when invoked, emits it to the view model's viewEvents as
 * an OnBrazeCardClick event.
 */
package com.velvizo.android.explore.ui

import com.velvizo.android.braze.ui.ContentCardAction

class BrazeCardClickAction(private val viewModel: ExploreViewModel, private val action: ContentCardAction) {
    suspend operator fun invoke() {
        viewModel.viewEvents.emit(ExploreViewEvent.OnBrazeCardClick(action))
    }
}
