package unnamed

/**
 * Data class, so equality and hashCode follow excludeUnavailableOptions.
 */
data class AmendBookingOptionFilter(val excludeUnavailableOptions: ArgumentValue)
