/*
 * Value holder for a session id, a Long timestamp and string-to-string custom keys.
 */
package unnamed

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
