package unnamed

/** The `{ ticketCode }` booking ticket TicketCodeAdapter reads: the same object as TicketCodeInput. */
typealias TicketCodeData = TicketCodeInput
