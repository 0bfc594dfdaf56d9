package unnamed

/**
 * The contact-customer-support screen's state; ContactCsSuccess carries the loaded options.
 */
sealed class ContactCsState
