package unnamed

/**
 * ContactUsViewModel's state is the contact-customer-support screen's state (its task stores
 * ContactCsSuccess in it).
 */
typealias ContactUsViewState = ContactCsState
