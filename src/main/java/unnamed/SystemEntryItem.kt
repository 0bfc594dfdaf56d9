package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * The chat feed's item for a system entry: session status changes, participants joining or
 * leaving, and routing results. ConversationEntry.toEntryItem builds it.
 */
class SystemEntryItem(conversationEntry: ConversationEntry) : ConversationEntryModel(conversationEntry)
