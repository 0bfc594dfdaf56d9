/*
 * A view model holding two use cases and a rendezvous channel, where each send waits for a
 * receiver of settingsState.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class NotificationSettingsViewModel(
    val featuresUseCase: TaggedHolder2,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
) : BaseViewModel() {

    val settingsFlow = Channel<Any?>(0)
    private val settingsState = settingsFlow.receiveAsFlow()
}
