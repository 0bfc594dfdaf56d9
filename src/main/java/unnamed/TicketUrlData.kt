package unnamed

/** A booking's external ticket link ({ ticketUrl }) under the name TicketUrlAdapter3 reads: ExternalTicket2. */
typealias TicketUrlData = ExternalTicket2
