package unnamed

/**
 * Identifies a record log by its session id and device id.
 */
data class RecordLogIdentifier(
    val sessionId: Long,
    val deviceId: String
)
