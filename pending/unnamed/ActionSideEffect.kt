/*
 * Picks one of three branches from the view model's current state and emits the matching feed
 * effect: a selected attraction comes first, then an expanded list, then every other case.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId

internal class ActionSideEffect(
    private val viewModel: TtdViewModel
) {

    suspend operator fun invoke() {
        val mutableFeedEvents = viewModel.mutableFeedEvents
        viewModel.run {
            val uiState = uiState
            if (hasSelectedAttraction()) {
                val ttdId = uiState.value.ttdId
                // A non-attraction id still gets the refresh effect below; only the destination
                // step is skipped.
                if (ttdId is TtdId.Attraction) showDestinationForAttraction(ttdId)
                mutableFeedEvents.emit(RefreshEffect)
                deselectAllPins()
            } else if (uiState.value.listState == ListDockMode.ExpandList) {
                emitEvent(ExpandEffect, null)
            } else {
                if (uiState.value.selectedMapProduct != null) mutableFeedEvents.emit(ReloadEffect)
                else mutableFeedEvents.emit(CloseEffect)
                deselectAllPins()
            }
        }
    }
}
