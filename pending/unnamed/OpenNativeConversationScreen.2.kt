package unnamed

/**
 * Both fields are nullable, so either may be absent when handling this action.
 */
public data class OpenNativeConversationScreen(
    val conversationRef: String?,
    val bookingId: String?,
) : ScreenAction()
