package unnamed

/** The `... on BookingConversation` part of a conversation in the Conversations query; ConversationAdapter reads and writes it. */
data class OnBookingConversation(
    val active: Boolean,
    val conversationReference: String,
    val lastMessage: LastMessage,
    val url: String?,
    val booking: Booking7?,
)
