package unnamed

/**
 * Whether the tickets screen's offline-ticket call-out was shown; it keeps that flag in the ticket
 * repository's store (binding 128), which the tickets screen marks when the call-out is dismissed.
 */
class OfflineTicketCalloutUseCase(
    val store: TicketRepository,
)
