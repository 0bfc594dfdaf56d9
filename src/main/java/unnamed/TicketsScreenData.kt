package unnamed

/**
 * The booking tickets screen's data when the booking has tickets (ErrorScreenLambdaPending builds
 * it): the booking reference as title, the ticket sections (the cards, the info with its wallet
 * button) that BookingTicketsEpoxyController builds in order, and whether the offline-ticket
 * call-out shows (TicketsCalloutContent; BookingTicketsLambda clears it when it is dismissed).
 */
data class TicketsScreenData(
    val title: String,
    val sections: List<SnapshotSource>,
    val showOfflineCallOut: Boolean,
) : BookingScreenState()
