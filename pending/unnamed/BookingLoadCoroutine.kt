package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

// Loads the booking from the use case selected by the reservation-sharing flag and follows it together with the util data.
suspend fun BookingTicketsViewModel.loadBookingFlow(forceReload: Boolean) {
    // The flag is read once per call, so a changed toggle only takes effect on the next load.
    val bookingRequestFlow = bookingId.run {
        if (assignmentsUseCase.isEnabled(FeatureToggle.ReservationSharingSafety.key)) {
            bookingsUseCaseNew.getBooking(this)
        } else {
            bookingsUseCase.getBooking(this)
        }
    }
    // combine emits nothing until both flows have emitted. After that it pairs the latest booking
    // with the latest util data whenever either one changes.
    sy6.z(bookingRequestFlow.combine(bookingsUtilUseCase.observe()) { booking, user -> booking to user })
        .onEach { (booking, _) ->
            if (booking is UseCaseResult.Loading) {
                // Loading results still go on to loadBookingSuccess and updateBookingState below.
                showLoadingState()
            }
        }
        .onError { showErrorScreen() }
        .onEach { (booking, user) ->
            loadBookingSuccess(
                booking,
                user,
                forceReload,
            )
        }
        .collect { updateBookingState(it) }
}

// Follows only the util data, without reloading the booking itself.
suspend fun BookingTicketsViewModel.observeBookingUtilData(forceReload: Boolean) {
    sy6.z(bookingsUtilUseCase.observe())
        .onEach { user -> onUtilDataChanged(user, forceReload) }
        .collect { user -> applyUtilData(user, forceReload) }
}
