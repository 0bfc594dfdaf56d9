package unnamed

/**
 * Base of the contact-customer-support screen's one-shot events (OpenBrowserAction, emitted on
 * BookingSearchController.events and handled by ActionEventHandler). No member is read from the
 * base itself.
 */
abstract class ContactCsEvent
