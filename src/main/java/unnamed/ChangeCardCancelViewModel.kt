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
            // The dialog closes (handleEditBookingResult).
            eventChannel.send(ContactCsDismissed)
        }
    }

    /** The change card dialog's one-off events: it closes (ContactCsDismissed) or opens the payment page (OpenBrowserAction). */
    val eventsFlow get() = event

    /** The dialog's Cancel, or a tap outside it: the change is cancelled ([cancelChangeCard]). */
    fun onCancelClicked() = cancelChangeCard()

    /**
     * Continue, or use a different card (CardChangeAction), for booking [bookingId]: the account's payment page
     * (account/myProfile?tab=payment), where the card is changed, opens in the browser and the dialog closes.
     */
    suspend fun setCard(bookingId: String) {
        eventChannel.send(OpenBrowserAction(bookingUrlsUseCase.getProfilePaymentUrl()))
    }
}
