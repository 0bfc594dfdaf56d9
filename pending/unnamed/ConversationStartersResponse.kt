package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = ConversationStartersResponseSerializer::class)
internal class ConversationStartersResponse(val messages: List<String?>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConversationStartersResponse) {
            return false
        }
        // Equality compares list contents in order, null elements included.
        return this.messages == other.messages
    }

    override fun hashCode(): Int = messages.hashCode()

    /**
     * Prints the name NimbusConversationStartersResponse, not this class's name.
     */
    override fun toString(): String = "NimbusConversationStartersResponse(messages=$messages)"
}
