package unnamed

/**
 * Data class, so equality and hashing depend only on zoneId.
 */
internal data class CancellationTimezone(
    val zoneId: String
)
