/*
 * Participant record; app, role and context default to null when omitted.
 */
package unnamed

data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String? = null,
    val role: String? = null,
    val context: String? = null,
    val displayName: String
)
