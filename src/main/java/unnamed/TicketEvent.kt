package unnamed

/**
 * An event of the booking ticket screens, handled by ViewEventHandler2 (OpenWebView5, TicketEventClose)
 * and NavigationEventHandler (ContactTourOperator, OpenDestination). The handlers tell the events apart
 * by their own classes; none reads a member through this type, so it declares none.
 */
abstract class TicketEvent
