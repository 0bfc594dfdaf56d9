package unnamed

import java.util.concurrent.CancellationException
import unnamed.AppLog.logException

// DebugViewModelCoroutine's tags 3 and 4, which no caller starts (DebugSettingsViewModel.refresh starts tag 0) and
// which read another version's view model (events.send, visitorRepository) and events (MemberReferenceEvent,
// VisitorReferenceEvent, VisitorSource) that no file holds: moved
// unchanged so that the debug settings view model can come in. Move a tag back into invoke() when its names exist.
internal object DebugViewModelCoroutinePending {
  suspend fun DebugViewModelCoroutine.invokePending() {
    when (tag) {
      // Reference events are best effort: a failure is logged and no event is sent.
      3 -> try {
        // The id comes from the most recently published state.
        viewModel.events.send(MemberReferenceEvent(viewModel.state.value.id))
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        logException("DebugViewModel", e)
      }
      else -> try {
        viewModel.events.send(VisitorReferenceEvent((viewModel.visitorRepository.source as VisitorSource).getVisitorId()))
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        logException("DebugViewModel", e)
      }
    }
  }
}
