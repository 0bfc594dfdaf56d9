package unnamed

// ── Data classes ──────────────────────────────────────────────────────────────

data class CancellationSummaryCallbacks(
    val onBackClicked: BackClickAction,
    val onConfirmCancellationClicked: BookingActionHandler,
    val onKeepBookingClicked: BookingActionHandler,
    val onViewBookingDetailsClicked: BookingActionHandler,
    val onRetryClicked: BookingActionHandler,
)
