package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

class AccountViewModel(
    val userUseCase: SessionHelper,
    val trackingUseCase: MultiRoleHolder,
    val getDeleteUrlUseCase: BackoffPolicy2,
    val loginIntentUseCase: ShareDataProvider,
) : BaseViewModel() {

    val events = Channel<Any?>(0)
    /**
     * eventFlow wraps the events channel for observers; both share one channel.
     */
    val eventFlow = events.receiveAsFlow()
}
