package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * The chat feed's item for an entry read as a message (end-user, agent and chatbot messages and
 * streaming tokens): ConversationEntry.toEntryItem builds it as AgentEntryItem, and the form entry,
 * the feed's headers and its failed-item lookup read it as ConversationEntryModelRead.
 */
open class ConversationEntryModelRead(conversationEntry: ConversationEntry) : ConversationEntryModel(conversationEntry)

typealias AgentEntryItem = ConversationEntryModelRead
