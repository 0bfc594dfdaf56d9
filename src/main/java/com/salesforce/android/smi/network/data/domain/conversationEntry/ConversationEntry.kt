package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * One entry of a conversation: who sent it, when, its payload (a message, a routing result, a
 * typing indicator ...) and how far its delivery has got.
 */
public interface ConversationEntry {
    public val senderDisplayName: String
    public val conversationId: UUID
    public val sender: Participant
    public val payload: EntryPayload
    public val entryType: ConversationEntryType
    public val identifier: String
    public val timestamp: Long
    public val status: ConversationEntryStatus
    public val error: NetworkError?

    /** The entry's identifier, under the name the entry store keys it by. */
    public val entryId: String
        get() = identifier
}

/** The entry's message when its payload is a message, else null. */
public fun ConversationEntry.getMessage(): Message? =
    (payload as? EntryPayload.MessagePayload)?.abstractMessage
