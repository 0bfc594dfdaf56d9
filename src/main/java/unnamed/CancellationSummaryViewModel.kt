/*
 * Drives the cancellation summary screen by keeping one CancellationViewState in a state flow. The
 * flow starts loaded when the navigation arguments already carry a quote; otherwise it stays
 * loading while init fetches the quote for the booking. A successful fetch becomes LoadedState5
 * through CancellationUiMapper. A failure is logged, tracked and turned into CancellationFailure.
 * The network observer and the public methods only rewrite a state that is already LoadedState5,
 * so their input is dropped while loading or after a failure.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class CancellationSummaryViewModel(
    private val cancelBookingUseCase: BackoffPolicy2,
    private val dispatchersProvider: DispatchersProvider,
    val networkStateUseCase: NetworkStateUseCase,
    private val trackingUseCase: MultiRoleHolder,
    state: SavedStateHandle
) : BaseViewModel() {

    internal val args: CancellationSummaryFragmentArgs = CancellationSummaryFragmentArgs.fromSavedStateHandle(
        state
    )
    internal val bookingReference = args.cancellationBookingData.bookingId

    /**
     * Replaced by applyQuote once a fetched quote arrives.
     */
    private var quote: CancellationQuoteDomain? = args.quote

    /**
     * Starts already loaded when the arguments carry a quote; otherwise LoadingViewState until the
     * fetch completes.
     */
    private val stateFlow = MutableStateFlow<CancellationViewState>(
        quote?.let {
            LoadedState5(
                viewData = CancellationUiMapper.buildCancellationUi(
                    quote = it,
                    cancellationBookingData = args.cancellationBookingData,
                    domain = args.bannerType,
                    isBookingPending = args.isBookingPending
                ),
                isOnline = networkStateUseCase.isEnabled()
            )
        } ?: LoadingViewState
    )

    private var quoteJob: Job? = null
    private val eventFlow = MutableSharedFlow<CancellationSummaryEvent>()

    val eventFlowPublic = eventFlow

    init {
        trackingUseCase.trackScreen(AnalyticsScreenType.MmbCancellationConfirm)

        // Fetches only when no quote came with the arguments; this first load passes
        // isRefreshError as false.
        if (quote == null) {
            quoteJob?.cancel()
            quoteJob = viewModelScope.launch {
                cancelBookingUseCase.getCancellationQuote(bookingReference).fold(
                    onError = { error -> updateState(mapQuoteError(error, false)) },
                    onSuccess = { cancellationQuote ->
                        applyQuote(cancellationQuote = cancellationQuote)
                    }
                )
            }
        }

        observeNetworkStateChange()
    }

    private fun observeNetworkStateChange() {
        viewModelScope.launch {
            // distinctUntilChanged skips repeated values, and buffer lets the source keep emitting
            // while the collector is busy.
            networkStateUseCase.observe()
                .distinctUntilChanged()
                .buffer()
                .collect { isOnline ->
                    val loadedState = stateFlow.value as? LoadedState5 ?: return@collect
                    stateFlow.value = loadedState.copy(
                        isOnline = isOnline
                    )
                }
        }
    }

    /**
     * Sets the cancellation error inside the view data and keeps the rest of the loaded state;
     * ignored unless already loaded.
     */
    fun applyAction(action: CancellationError) {
        val loadedState5 = stateFlow.value as? LoadedState5 ?: return
        val loadedState5WithCancellationError = loadedState5.copy(
            viewData = loadedState5.viewData.copy(
                cancellationError = action
            )
        )
        stateFlow.value = loadedState5WithCancellationError
    }

    /**
     * Marks a cancellation as in progress or not on the loaded state; has no effect while loading
     * or failed.
     */
    fun updateBookingPending(pending: Boolean) {
        val loadedState = (stateFlow.value as? LoadedState5)?.copy(
            isCancellationInProgress = pending
        ) ?: return
        stateFlow.value = loadedState
    }

    private fun updateState(flowState: CancellationViewState) {
        stateFlow.value = flowState
    }

    private fun applyQuote(cancellationQuote: CancellationQuoteDomain) {
        quote = cancellationQuote
        val isOnline: Boolean = networkStateUseCase.isEnabled()
        val cancellationUiState = CancellationUiMapper.buildCancellationUi(
            quote = cancellationQuote,
            cancellationBookingData = args.cancellationBookingData,
            domain = args.bannerType,
            isBookingPending = args.isBookingPending
        )
        updateState(
            LoadedState5(
                viewData = cancellationUiState,
                isOnline = isOnline
            )
        )
    }

    private fun mapQuoteError(e: Throwable, isRefreshError: Boolean): CancellationFailure {
        val wasOnline = networkStateUseCase.isEnabled()
        // Logs the booking reference and whether the device was offline. Then it reports an error
        // screen view whose message falls back to the exception class name when there is none.
        logError(
            """
                Cancellation quote details failed.
                bookingReference: $bookingReference
                isConnectionOffline: ${!wasOnline}
            """,
            tag = "CancellationSummaryViewModel",
            throwable = e
        )
        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                e.message ?: e.javaClass.name,
                trackingUseCase.mapErrorType(e, wasOnline),
                isRefreshError,
                trackingUseCase.getHttpStatusCode(e)
            )
        )

        // isGeneric is true when the device was online, so an offline failure yields a non-generic
        // failure.
        return CancellationFailure(isGeneric = wasOnline)
    }
}
