package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * The SDK's own conversation entry. [transcriptedTimestamp] is the time the server transcribed
 * the entry; it stays null until then.
 */
public data class CoreConversationEntry(
    override val senderDisplayName: String,
    override val conversationId: UUID,
    override val sender: Participant,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val identifier: String,
    val transcriptedTimestamp: Long?,
    override val timestamp: Long,
    override val status: ConversationEntryStatus,
    override val error: NetworkError? = null,
) : ConversationEntry {

    /** A copy of any entry as a core entry. */
    public constructor(entry: ConversationEntry) : this(
        entry.senderDisplayName,
        entry.conversationId,
        entry.sender,
        entry.payload,
        entry.entryType,
        entry.identifier,
        (entry as? CoreConversationEntry)?.transcriptedTimestamp,
        entry.timestamp,
        entry.status,
        entry.error,
    )
}
