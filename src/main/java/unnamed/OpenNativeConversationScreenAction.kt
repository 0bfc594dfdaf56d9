/*
 * Screen action that carries a conversation reference and a booking ID, both of which may be null.
 */
package unnamed

public data class OpenNativeConversationScreenAction(
    val conversationRef: String?,
    val bookingId: String?,
) : ScreenAction()
