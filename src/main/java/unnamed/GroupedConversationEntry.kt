/*
 * Wraps one conversation entry and forwards the entry members to it, while adding a list of
 * grouped entries and one participant per grouped entry. The single-argument constructor groups a
 * queue-position entry with itself and gives every other type an empty group. The derived values
 * are computed once at construction, so later changes to the source list are not reflected.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

class GroupedConversationEntry
    (
    val entry: ConversationEntry,
    val entries: List<ConversationEntry>
) : ConversationEntry,
    ConversationEntry2 {

    constructor(entry: ConversationEntry) : this(
        entry,
        when (entry.entryType) {
            ConversationEntryType.QueuePosition -> listOf(entry)
            else -> listOf()
        }
    )

    // This must stay declared above keyId, because keyId reads it during initialization and would
    // otherwise see false.
    val hasEntries = entries.isNotEmpty()

    // The list is sized to the entry count, and its order matches entries.
    val participants: ArrayList<Participant> = ArrayList<Participant>(
        entries
            .size
    )
        .apply {
            entries.forEach { entry ->
                add(
                    entry.sender.let {
                        // Copies each sender's fields but takes the display name from the entry
                        // itself.
                        CoreParticipant(
                            it.subject,
                            it.isLocal,
                            it.app,
                            it.roleType,
                            it.context,
                            entry.senderDisplayName,
                            it.clientMenu
                        )
                    }
                )
            }
        }

    override val contentType: String = entry.entryType.name

    // For example, "abc-true" for a grouped entry and "abc-false" for an ungrouped one, so the
    // same identifier yields distinct keys.
    override val keyId: String = "${entry.identifier}-$hasEntries"

    override val timestamp: Long = entry.timestamp

    // True for any of the three typing entry types.
    fun isTypingIndicator() =
        entry.entryType == ConversationEntryType.TypingIndicator ||
                entry.entryType == ConversationEntryType.TypingStartedIndicator ||
                entry.entryType == ConversationEntryType.TypingStoppedIndicator
    // Getters read the wrapped entry on every access.
    override val identifier: String
        get() = entry.identifier
    override val conversationId: UUID
        get() = entry.conversationId
    override val entryId: String
        get() = entry.entryId
    override val entryType: ConversationEntryType
        get() = entry.entryType
    override val error: NetworkError?
        get() = entry.error
    override val payload: EntryPayload
        get() = entry.payload
    override val sender: Participant
        get() = entry.sender
    override val senderDisplayName: String
        get() = entry.senderDisplayName
    override val status: ConversationEntryStatus
        get() = entry.status
}
