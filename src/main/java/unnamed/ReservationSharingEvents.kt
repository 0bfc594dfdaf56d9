package unnamed

/** The reservation sharing takeover's state while the invitation summary or the booking loads. */
object LoadingUiState : ConfirmationState()

/** The reservation sharing takeover's event: go back from the takeover (ReservationSharingSuspendLambda 4 and 6). */
object BackEvent

/** The reservation sharing takeover's event: open the booking with this id (ReservationSharingSuspendLambda 6). */
data class ViewBookingEvent(val bookingId: String)
