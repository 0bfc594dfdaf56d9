/*
 * Pairs an event id with a conversation entry and gives the pair value semantics. equals, hashCode
 * and toString use only those two fields, and the entry is kept under the wider ConversationEntry
 * type.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry

class ActionHolder(
    val eventId: String,
    conversationEntry: CoreConversationEntry
) : ErrorBase() {
    /**
     * Assigning the CoreConversationEntry here only widens its static type; equality still uses
     * the entry's own equals.
     */
    val conversationEntry: ConversationEntry = conversationEntry

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHolder) return false

        if (eventId != other.eventId) return false
        if (conversationEntry != other.conversationEntry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + conversationEntry.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConversationEntryEvent(eventId=$eventId, conversationEntry=$conversationEntry)"
    }
}
