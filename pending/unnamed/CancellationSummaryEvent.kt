package unnamed

/**
 * The cancellation summary's one-off navigation events (CancellationSummaryViewModel.eventFlowPublic),
 * which CancellationSummaryFragment turns into navigation: back, home, the booking's details, or the
 * summary again for a booking reference.
 */
sealed class CancellationSummaryEvent {
    object NavigateBack : CancellationSummaryEvent()
    object NavigateHome : CancellationSummaryEvent()
    data class NavigateToBookingDetails(val reference: String) : CancellationSummaryEvent()
    data class NavigateToRefreshDetails(val reference: String) : CancellationSummaryEvent()
}
