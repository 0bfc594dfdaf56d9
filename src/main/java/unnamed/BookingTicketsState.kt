package unnamed

/**
 * What the booking tickets screen (BookingTicketsViewModel) shows: LoadedState21 with the booking's
 * screen data, or the offline and loaded-ticket states that ErrorScreenLambda and
 * TicketLoadCollector tell apart with `is`; TicketLoadCollector publishes every one as an event.
 */
abstract class BookingTicketsState
