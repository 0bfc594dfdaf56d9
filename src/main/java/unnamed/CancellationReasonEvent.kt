package unnamed

/**
 * The cancellation reason screen's one-off events, the ones CancellationReasonFragment handles:
 * going back, to the booking, to support, home, on to the cancellation summary for [NavigateToSummary.bookingRef],
 * or an error.
 */
sealed class CancellationReasonEvent {
    object NavigateBack : CancellationReasonEvent()
    object ViewBooking : CancellationReasonEvent()
    object ContactSupport : CancellationReasonEvent()
    object NavigateToHome : CancellationReasonEvent()
    data class NavigateToSummary(val bookingRef: String) : CancellationReasonEvent()
    object Error : CancellationReasonEvent()
}

/** The name CancellationReasonViewModel gives its events. */
typealias CancellationReasonIntent = CancellationReasonEvent
