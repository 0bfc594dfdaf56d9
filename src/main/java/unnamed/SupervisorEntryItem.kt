package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * The chat feed's item for a router's or supervisor's entry and for the conversation's
 * housekeeping entries (acknowledgements, typing and progress indicators, queue position, session
 * context ...): ConversationEntry.toEntryItem builds it.
 */
class SupervisorEntryItem(conversationEntry: ConversationEntry) : ConversationEntryModel(conversationEntry)
