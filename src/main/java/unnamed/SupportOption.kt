package unnamed

/**
 * The contact-customer-support screen's first state: the support options are offered and nothing
 * has loaded yet (ContactCsSuccess replaces it once the options are built).
 */
object SupportOption : ContactCsState()
