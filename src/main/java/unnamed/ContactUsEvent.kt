package unnamed

/**
 * ContactUsViewModel's one-shot events are the contact-customer-support screen's events.
 */
typealias ContactUsEvent = ContactCsEvent
