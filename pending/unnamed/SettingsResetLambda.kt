/*
 * Sends a settings event chosen by kind, where 0 sends Dismissed and any other value clears
 * loading and then sends Completed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SettingsResetLambda(
  private val kind: Int,
  private val presenter: NameViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val viewModel = presenter
    if (kind == 0) {
      viewModel.eventChannel.send(SettingsEvent.Dismissed)
    } else {
      // Loading is cleared before Completed is sent, so anything reacting to that event reads
      // isLoading as false.
      viewModel.state.value = viewModel.state.value.copy(isLoading = false)
      viewModel.eventChannel.send(SettingsEvent.Completed)
    }
  }
}
