package unnamed

/**
 * The booking tickets screen's ticket cards section (ErrorScreenLambdaPending builds it beside
 * TicketsInfoState over the same ticket data; BookingTicketsEpoxyController builds its carousel).
 */
data class TicketsCardsSection(val data: BookingTicketsViewData) : SnapshotSource() {

    /** The snapshot is the ticket data. */
    override fun getSnapshot(): BookingTicketsViewData = data
}
