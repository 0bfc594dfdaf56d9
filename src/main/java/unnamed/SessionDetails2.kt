/*
 * Holds one session's ids, index and start time in microseconds as a serializable value whose
 * toString uses the name SessionDetails.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionDetails2(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
) {
    override fun toString(): String =
        "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, sessionIndex=$sessionIndex, " +
            "sessionStartTimestampUs=$sessionStartTimestampUs)"

    companion object
}
