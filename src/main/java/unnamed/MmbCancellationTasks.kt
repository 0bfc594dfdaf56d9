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
 * MmbCancellationViewModel.cancelBooking's coroutine: the confirmed cancel runs the backend's
 * customerCancelBooking mutation through the booking urls use case (the only booking service the
 * view model holds), with [isProviderCancel] as initiatedBySupplier. A successful cancel opens the
 * success screen (CancellationSucceeded); a failed or refused one shows the retriable error state, as
 * ErrorHandlingLambda2 does for this view model.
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
        viewModel.bookingUrlsUseCase.cancelBooking(bookingId, isProviderCancel)
            .flowOn(viewModel.dispatchersProvider.io)
            .catch { error ->
                val online = viewModel.networkStateUseCase.isEnabled()
                viewModel.showErrorState(error, true, online)
                viewModel.eventFlow.value = MmbCancellationErrorState(online, true)
            }
            .collect { success ->
                if (success == true) {
                    viewModel.eventChannel.emit(CancellationSucceeded(bookingId, null, com.velvizo.android.viatorql.dtos.booking.BookingStatus.CANCELLED))
                } else {
                    val online = viewModel.networkStateUseCase.isEnabled()
                    viewModel.showErrorState(IllegalStateException("Booking $bookingId was not cancelled"), true, online)
                    viewModel.eventFlow.value = MmbCancellationErrorState(online, true)
                }
            }
    }
}
