package unnamed

/**
 * A one-shot view event of the booking details screens (share or copy the booking, dial or mail
 * support, open a map, a URL, the tickets, a cancellation or change flow ...); ViewEventHandler
 * turns each one into its effect.
 */
abstract class BaseDialAction
