/*
 * Models a queue position built from one conversation entry. The entry's conversationId goes to
 * the QueuePosition parent, and equality and hashing depend on the entry alone.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

class ConversationQueuePosition constructor(
  val conversationEntry: ConversationEntry
) : QueuePosition(conversationEntry.conversationId) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationQueuePosition) return false
    if (conversationEntry != other.conversationEntry) return false
    return true
  }

  override fun hashCode(): Int {
    return conversationEntry.hashCode()
  }

  override fun toString(): String {
    return "QueuePosition(conversationEntry=$conversationEntry)"
  }
}
