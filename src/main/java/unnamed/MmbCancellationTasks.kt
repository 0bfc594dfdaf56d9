package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * MmbCancellationViewModel.keepBooking's coroutine: kind 0 sends the keep-booking event, which
 * closes the screen with the booking kept.
 */
class MmbCancellationTask(
    private val viewModel: MmbCancellationViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.eventChannel.emit(MmbCancellationEvent)
        }
    }
}

/**
 * MmbCancellationViewModel.cancelBooking's coroutine: the booking's cancel page opens in the web
 * view (OpenWebView, titled "cancel booking"), its address made by the booking urls use case, the
 * only booking service the view model holds. A failure shows the retriable error state, as
 * ErrorHandlingLambda2 does for this view model.
 * chosen: not shown in the code (the cancel runs on the booking's web cancel page; the page does
 * not differ by [isProviderCancel], which the confirm dialog always passes as true)
 */
class CancelBookingTask(
    private val viewModel: MmbCancellationViewModel,
    private val isProviderCancel: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bookingId = viewModel.cancellationData?.bookingId
        if (bookingId == null) {
            val online = viewModel.networkStateUseCase.isEnabled()
            viewModel.showErrorState(IllegalStateException("MmbCancellationData is null"), true, online)
            viewModel.eventFlow.value = MmbCancellationErrorState(online, false)
            return
        }
        // chosen: not shown in the code (the cancel page's section name, as the booking details' cancel CTA opens it)
        viewModel.bookingUrlsUseCase.loadPage(bookingId, "cancel")
            .flowOn(viewModel.dispatchersProvider.io)
            .catch { error ->
                val online = viewModel.networkStateUseCase.isEnabled()
                viewModel.showErrorState(error, true, online)
                viewModel.eventFlow.value = MmbCancellationErrorState(online, true)
            }
            .collect { url -> viewModel.eventChannel.emit(OpenWebView(bookingId, url)) }
    }
}
