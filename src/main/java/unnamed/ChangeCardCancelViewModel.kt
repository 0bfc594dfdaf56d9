package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class ChangeCardCancelViewModel(
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    private val dispatchersProvider: DispatchersProvider,
    val trackingUseCase: MultiRoleHolder,
) : BaseViewModel() {
    private val eventChannel = Channel<Any?>(0)
    private val event = eventChannel.receiveAsFlow()

    fun cancelChangeCard() {
        // The tap is recorded before the launched coroutine starts, even if that coroutine fails.
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CHANGE_CARD_CANCEL, 0))

        viewModelScope.launch {
        }
    }
}
