/*
 * Wraps a conversation reference string, with equality and hashing based on that string alone.
 */
package unnamed

class ConversationRef(val conversationRef: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationRef) return false
        if (conversationRef != other.conversationRef) return false
        return true
    }

    override fun hashCode(): Int = conversationRef.hashCode()

    /**
     * The text says Conversation, not the class name.
     */
    override fun toString(): String = "Conversation(conversationRef=$conversationRef)"

}
