// Stand-in for the Salesforce in-app messaging SDK's store of conversation entries (the SDK is not
// served by any registry here, and the messaging service is not rebuilt): the member the chat
// feed view model's entries task reads.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface ConversationEntryStore {
    /** The entries of one conversation, as they change. */
    fun conversationEntries(conversationId: UUID): Flow<List<ConversationEntry>>
}
