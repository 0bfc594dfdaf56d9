package unnamed

import java.net.URL

/**
 * A booking's external ticket as the travel companion booking reads it (`externalTicket { ticketUrl }`,
 * TicketUrlAdapter2); url is null when the ticket has no link.
 */
data class ExternalTicket2(
    val url: URL?,
)
