// Stand-in for the Salesforce in-app messaging SDK's store of conversation entries (the SDK is not
// served by any registry here, and the messaging service is not rebuilt): the member the chat
// feed view model's entries task reads, and a plain in-memory implementation of it.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

interface ConversationEntryStore {
    /** The entries of one conversation, as they change. */
    fun conversationEntries(conversationId: UUID): Flow<List<ConversationEntry>>
}

/** Keeps the entries it is given in memory. */
class InMemoryConversationEntryStore : ConversationEntryStore {
    private val entries = MutableStateFlow<List<ConversationEntry>>(emptyList())

    /** Adds an entry, or replaces the one with its identifier. */
    fun put(entry: ConversationEntry) {
        entries.value = entries.value.filterNot { it.identifier == entry.identifier } + entry
    }

    override fun conversationEntries(conversationId: UUID): Flow<List<ConversationEntry>> =
        entries.map { all -> all.filter { it.conversationId == conversationId } }
}
