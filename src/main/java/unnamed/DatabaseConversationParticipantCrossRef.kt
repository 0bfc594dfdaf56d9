/*
 * Pairs a UUID identifier with a subject string, compared by value.
 */
package unnamed

import java.util.UUID

data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String,
)
