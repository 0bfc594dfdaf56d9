package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class NotificationSettingsViewModel(
    private val featuresUseCase: TaggedHolder2,
    private val pushNotificationSettingsUseCase: ApplicationAdapter,
) : BaseViewModel() {

    /**
     * settingsState wraps this flow; both are created once per view model.
     */
    private val settingsFlow = Channel<Any?>(0)
    private val settingsState = settingsFlow.receiveAsFlow()
}
