/*
 * Links a subject and an entry id to one conversation's UUID.
 */
package unnamed

import java.util.UUID

data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String,
)
