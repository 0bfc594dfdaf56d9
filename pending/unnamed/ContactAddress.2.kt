package unnamed

/**
 * Wraps one address as a single string in formatted.
 */
data class ContactAddress(val formatted: String)
