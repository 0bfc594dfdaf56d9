/*
 * Stores one conversation entry and hands its payload to the repository. Participants are upserted
 * first. The entry is inserted only when it is a CoreConversationEntry. Then storeEntry,
 * handlePayload and entryQueued run in that order, and the stored entry's id is returned.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

suspend fun sendConversationEntry(
    repository: ConversationEntryRepository2,
    entry: ConversationEntry,
    notify: Boolean,
    entryQueued: suspend () -> Unit
): String {
    with(repository.conversationDataSource) {
        // The sender is cast with as, so a sender that is not a CoreParticipant throws
        // ClassCastException. Participants from a ParticipantChangedPayload follow it, each with
        // its own display name.
        upsertParticipants(
            entry.conversationId,
            participants = listOf(
                (entry.sender as CoreParticipant).copy(
                    displayName = entry.senderDisplayName
                )
            ) + (entry.payload as? EntryPayload.ParticipantChangedPayload)?.entries?.map {
                it.participant.copy(displayName = it.displayName)
            }.orEmpty(),
            null,
            null
        )
        if (entry is CoreConversationEntry) insertEntry(entry.conversationId, entry)
    }

    // notify is passed as fromServer.
    repository.storeEntry(entry, fromServer = notify).let { entity ->
        repository.handlePayload(entityId = entity.entryId, payload = entry.payload)
        // entryQueued runs only after the payload has been handled.
        entryQueued()
        return entity.entryId
    }
}
