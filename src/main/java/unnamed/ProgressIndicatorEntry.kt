package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Progress indicator item for the conversation with the given entry's id.
 */
data class ProgressIndicator(
    val conversationEntry: ConversationEntry
) : ConversationFeedEntry(conversationEntry.conversationId)
