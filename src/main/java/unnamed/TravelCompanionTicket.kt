package unnamed

/**
 * One of a travel companion booking's tickets, `travelCompanionTickets: tickets { __typename
 * ...TravelCompanionTicketResultAttributes }`: its __typename and the fragment's fields, as
 * TicketDetailsAdapter reads them.
 */
data class TravelCompanionTicket(
    val __typename: String,
    val ticket: TravelCompanionTicketAttributes,
)
