/*
 * On creation, tracks the cancellation-reasons screen and starts loading a cancellation quote for
 * the booking id read from the saved navigation arguments. At the same time it loads the
 * cancel-booking details. A loaded quote or a built error state replaces uiState, which the screen
 * reads through viewState. Each error is logged and tracked as an analytics error-screen view, and
 * it carries onRetryClicked as its retry callback. Retrying restarts the load with shouldRefresh
 * set to true.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
// The cancellation error state (error, isOnline, retry); ErrorState is the Java class of the same name.
import unnamed.ErrorState5 as ErrorState

internal class CancellationReasonViewModel(
    private val cancelBookingUseCase: CreateOpenConversationIntentUseCase,
    private val dispatchers: DispatchersProvider,
    private val networkStateUseCase: NetworkStateUseCase,
    private val trackingUseCase: TrackingUseCase,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Null until getCancelBookingDetails returns in the coroutine started by init.
     */
    private var cancelBookingDetails: CancelBookingDetails? = null

    private val cancellationDetails: CancellationReasonFragmentArgs =
        CancellationReasonFragmentArgs.fromSavedStateHandle(state)
    private val bookingId = cancellationDetails.cancellationBookingData.bookingId
    private val freeCancellation = cancellationDetails.cancellationBookingData.freeCancellation

    private val uiState = MutableStateFlow(ReasonUiState.EMPTY)
    val viewState: StateFlow<ReasonUiState>
        get() = uiState

    private val mutableEvents = MutableSharedFlow<UiEvent<CancellationReasonIntent>>()
    val events: SharedFlow<UiEvent<CancellationReasonIntent>> = mutableEvents

    private var quoteJob: Job? = null

    init {
        trackingUseCase.trackScreen(Screen.MmbCancellationReasons)

        // The first load passes false, and that value is reported as the refresh flag if the load
        // fails.
        getQuote(shouldRefresh = false)
        viewModelScope.launch {
            cancelBookingDetails = cancelBookingUseCase.getCancelBookingDetails(bookingId)
        }
    }

    private fun getQuote(shouldRefresh: Boolean) {
        // Cancelling the earlier load stops an older result from overwriting the state of a retry.
        quoteJob?.cancel()
        quoteJob = viewModelScope.launch {
            // runCatching also catches coroutine cancellation. onFailure throws it again, so a
            // cancelled load ends quietly and does not show the error screen.
            runCatching {
                cancelBookingUseCase.getCancellationQuote(bookingId, freeCancellation)
            }.onSuccess { quote ->
                uiState.value = ReasonUiState(quote = quote)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                uiState.value = ReasonUiState(errorState = buildErrorState(error, shouldRefresh))
            }
        }
    }

    internal fun onRetryClicked() {
        getQuote(shouldRefresh = true)
    }

    private fun buildErrorState(error: Throwable, shouldRefresh: Boolean): ErrorState {
        val isOnline = networkStateUseCase.isEnabled()
        Logger.e(
            tag = TAG,
            throwable = error,
            message = "\n                Cancellation quote details failed. Causes error screen.\n                bookingReference: $bookingId\n                isConnectionOffline: ${!isOnline}\n            ",
        )
        // An exception with no message is reported under its class name.
        val message = error.message ?: error.javaClass.name
        val errorCode = trackingUseCase.mapErrorType(error, isOnline)
        val statusCode = trackingUseCase.getHttpStatusCode(error)
        trackingUseCase.trackEvent(AnalyticsErrorScreenView(message, errorCode, shouldRefresh, statusCode))
        // The error screen's retry calls onRetryClicked, which reloads with shouldRefresh set to
        // true.
        return ErrorState(error, isOnline, ::onRetryClicked)
    }

    /**
     * Turns a callback's error message into an IllegalStateException, so it is logged and tracked
     * the same way as a failed load.
     */
    private fun buildErrorFromCallback(
        errorMessage: String?,
        shouldRefresh: Boolean
    ): ErrorState {
        return buildErrorState(
            IllegalStateException("Cancellation quote details mapping failed: $errorMessage"),
            shouldRefresh,
        )
    }

    private companion object {
        const val TAG = "CancellationReasonViewModel"
    }
}
