/*
 * Drives the booking cancellation screen from the MmbCancellationData stored in the
 * SavedStateHandle under "cancellationData". Screen state lives in a MutableStateFlow that starts
 * at INITIAL_STATE and is exposed read-only as uiState; one-off events go through a
 * MutableSharedFlow exposed as events. At construction, the state becomes loaded with the data,
 * or, if the data is absent, the error is logged and tracked and the state becomes an error state
 * carrying the network status. keepBooking and cancelBooking each track a CTA tap, then launch a
 * task in viewModelScope that is given this view model.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.SavedStateHandle

import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import androidx.lifecycle.viewModelScope

class MmbCancellationViewModel constructor(
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: TrackingUseCase,
    val dispatchersProvider: DispatchersProvider,
    stateViewHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * This is null when the key is missing. Every later use goes through ?., so tracking events
     * then carry a null booking id and status.
     */
    val cancellationData = stateViewHandle.get<MmbCancellationData>("cancellationData")

    /**
     * With no replay, an event emitted while nothing is collecting events is not delivered
     * afterwards.
     */
    val eventChannel = MutableSharedFlow<Any?>()
    val eventFlowSender = eventChannel.asSharedFlow()
    val eventFlow = MutableStateFlow(MmbCancellationDefaults.INITIAL_STATE)
    val eventFlowCollector = eventFlow.asStateFlow()

    /** The screen (UiHelpers.ViewModelScreen) reads the events and the state under these names. */
    val events get() = eventFlowSender
    val uiState get() = eventFlowCollector

    init {
        // The screen shows its argument at once; without it the error cannot be retried.
        // chosen: not shown in the code (nothing else in this version moves the state on from INITIAL_STATE)
        val data = cancellationData
        if (data != null) {
            eventFlow.value = LoadedState9(data)
        } else {
            // The network status is read once and used both for the tracked error and for the
            // error state.
            val online = networkStateUseCase.isEnabled()
            showErrorState(IllegalStateException("MmbCancellationData is null"), false, online)
            eventFlow.value = MmbCancellationErrorState(online, false)
        }
    }

    // region keepBooking
    fun keepBooking() {
        // Tracking event
        val event =
            AnalyticsCtaTapEvent(
                cta = AnalyticsEventType.KEEP_MY_BOOKING,
                transactionId = cancellationData?.bookingId,
                details = BookingCtaEventDetails(bookingStatus = cancellationData?.bookingStatus, null))
        trackingUseCase.trackEvent(event)

        // The task receives this view model, so whatever it does to the state or events goes
        // through the flows above.
        Coroutines.launchJob(this.viewModelScope, null, null, MmbCancellationTask(this, null, 0), 3)
    }

    // region cancelBooking
    fun cancelBooking(isProviderCancel: Boolean) {
        // Tracking event
        val event =
            AnalyticsCtaTapEvent(
                cta = AnalyticsEventType.CANCEL_MY_BOOKING,
                1,
                transactionId = cancellationData?.bookingId,
                details = BookingCtaEventDetails(bookingStatus = cancellationData?.bookingStatus, null))
        trackingUseCase.trackEvent(event)

        // isProviderCancel is passed unchanged to the task.
        Coroutines.launchJob(
            this.viewModelScope, null, null, CancelBookingTask(this, isProviderCancel, null), 3)
    }

    fun showErrorState(throwable: Throwable, withAnalytics: Boolean, isOnline: Boolean) {
        AppLogger.logMessage(
            "\n                Causes error screen.\n                isConnectionOffline: ${!isOnline}\n            ",
            8, "MmbCancellationViewModel", throwable)
        // Falls back to the class name when the message is null. For example, an
        // IllegalStateException with no message gives "java.lang.IllegalStateException".
        val errorType = throwable.message ?: throwable::class.java.name
        // The error source and the HTTP status code are both derived by trackingUseCase from the
        // same throwable.
        val errorSourceType = trackingUseCase.mapErrorType(throwable, isOnline)
        val errorCode = trackingUseCase.getHttpStatusCode(throwable)
        val event =
            AnalyticsErrorScreenView(
                errorType, errorSourceType, withAnalytics, errorCode)
        trackingUseCase.trackEvent(event)
    }
}
