/*
 * Holds a conversation's __typename and an optional OnBookingConversation; toString labels it
 * Conversation.
 */
package unnamed

data class ConversationData(
    val __typename: String,
    val onBookingConversation: OnBookingConversation?
) {
    override fun toString(): String =
        "Conversation(__typename=" + __typename + ", onBookingConversation=" + onBookingConversation + ")"
}
