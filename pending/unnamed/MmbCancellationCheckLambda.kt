/*
 * Extension functions on the cancellation view model that check prerequisites before fetching the
 * check-status URL, and report failures. checkCancellation stops early when the booking id or the
 * network is missing. Otherwise it collects the URL flow on the IO dispatcher and moves the view
 * model into the CheckStatus phase. Every failure path calls showErrorState and then emits an
 * ErrorState event.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun MmbCancellationViewModel.checkCancellation(isRetried: Boolean) {
    val bookingId = cancellationData?.bookingId

    if (bookingId == null) {
        val exception =
            IllegalStateException("Booking id is missing")
        val isNetworkEnabled = networkStateUseCase.isEnabled()
        showErrorState(
            exception,
            isRetried,
            isNetworkEnabled
        )
        eventFlow.emit(ErrorState(isNetworkEnabled, true))
        return
    }

    if (networkStateUseCase.isEnabled().not()) {
        val exception = IllegalStateException("Network is offline")
        val isNetworkEnabled = networkStateUseCase.isEnabled()
        showErrorState(exception, isRetried, isNetworkEnabled)
        eventFlow.emit(ErrorState(isNetworkEnabled, true))
        return
    }

    // catch sits after flowOn, so it handles errors raised upstream on the IO dispatcher. It does
    // not handle errors thrown inside collect.
    bookingUrlsUseCase(bookingId)
        .flowOn(dispatcherProvider.io)
        .catch {
            showErrorState(it, isRetried, networkStateUseCase.isEnabled())
            eventFlow.emit(ErrorState(networkStateUseCase.isEnabled(), true))
        }
        .collect { checkStatusUrl ->
            isCheckStatusRetriableError = false
            // For each emitted URL, the retriable flag is cleared and the phase replaced before
            // initView(false) rebuilds the view from them.
            cancellationApiPhase = CheckStatus(checkStatusUrl)
            initView(false)
        }
}

internal suspend fun MmbCancellationViewModel.showMissingDataError(isRetried: Boolean) {
    val exception = IllegalStateException("MmbCancellationData is null")
    showErrorState(exception, false, isRetried)
    eventFlow.emit(ErrorState(isRetried, false))
}
