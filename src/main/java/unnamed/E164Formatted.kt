package unnamed

/**
 * A phone number's { e164Formatted } selection; the formatted number may be absent.
 */
data class E164Formatted(val formatted: String?)
