package unnamed

/**
 * A one-shot view event of the booking details screens (share or copy the booking, dial or mail
 * support, open a map, a URL, the tickets, a cancellation or change flow ...); ViewEventHandler
 * turns each one into its effect.
 */
abstract class BaseDialAction : BookingEvent()

/** The booking screens' event handlers name the same base so (OpenBookingTickets, OpenWebViewEvent ...). */
typealias BookingAction2 = BaseDialAction

/** The booking takeover's name for the same events (view the booking or its tickets, add to calendar ...). */
typealias BookingDataEvent = BaseDialAction

/** The manage-booking hub's events (OpenMmbHub, sent on the same channel as OpenUrl) name the same base so. */
typealias OpenReservationsManageBooking = BaseDialAction
