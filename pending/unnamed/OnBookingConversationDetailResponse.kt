/*
 * Holds a booking conversation detail response, and its toString prints every field by name in
 * declaration order.
 */
package unnamed

data class OnBookingConversationDetailResponse(
    val active: Boolean,
    val booking: Booking3?,
    val conversationReference: String?,
    val hasMoreMessages: Boolean,
    val messages: List<Any?>?
) {
    /**
     * Each value goes through StringBuilder.append, so null fields print as null and messages
     * prints using the list's own toString.
     */
    override fun toString(): String =
        buildString {
            append("OnBookingConversationDetailResponse(")
            append("active=")
            append(active)
            append(", ")
            append("booking=")
            append(booking)
            append(", ")
            append("conversationReference=")
            append(conversationReference)
            append(", ")
            append("hasMoreMessages=")
            append(hasMoreMessages)
            append(", ")
            append("messages=")
            append(messages)
            append(')')
        }
}
