/*
 * Clears an attraction selection: if one is selected and the UI state's id is an attraction, shows
 * that attraction's destination; it then always sends RefreshEffect to the feed events and
 * deselects all pins.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import kotlinx.coroutines.CoroutineScope

class AttractionCheckLambda(val viewModel: TtdViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    if (viewModel.hasSelectedAttraction()) {
      val ttdId: TtdId = viewModel.uiState.value.ttdId

      if (ttdId is TtdId.Attraction) {
        viewModel.showDestinationForAttraction(ttdId)
      }
    }
    viewModel.mutableFeedEvents.send(RefreshEffect)
    viewModel.deselectAllPins()
  }
}
