/*
 * Logs a failed reservation-sharing request with the sharing code and connectivity, then emits an
 * error UI state to the collector. Kind 0 logs the travel companion summary message, also
 * including the share token, and builds the action with code 6; any other kind logs the booking
 * details message and uses code 8.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handleReservationSharingError(
    viewModel: ReservationSharingViewModel,
    collector: FlowCollector<Any?>,
    throwable: Throwable,
    kind: Int,
) {
    val networkState = viewModel.networkStateUseCase
    // isEnabled() is called again when building the state, so the logged and emitted connectivity
    // can differ if the network changes in between.
    if (kind == 0) {
        viewModel.logIssue(
            throwable = throwable,
            message = """
                                Issues encountered in request
                                bookingId: ${viewModel.sharingCode}
                                inviteCode: ${viewModel.shareToken.value}
                                isConnectionOffline: ${!networkState.isEnabled()}
                                Reservation Sharing: Travel companion summary data failed
                            """,
        )
        val uiState = ReservationSharingUiMapper.errorState(networkState.isEnabled(), ReservationSharingAction(viewModel, 6))
        collector.emit(uiState)
    } else {
        viewModel.logIssue(
            throwable = throwable,
            message = """
                                Issues encountered in request
                                bookingId: ${viewModel.sharingCode}
                                isConnectionOffline: ${!networkState.isEnabled()}
                                Reservation Sharing: Booking details data failed
                            """,
        )
        val uiState = ReservationSharingUiMapper.errorState(networkState.isEnabled(), ReservationSharingAction(viewModel, 8))
        collector.emit(uiState)
    }
}
