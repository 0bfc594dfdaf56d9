package unnamed

/**
 * Sends a reply text into the conversation; ConversationViewModel is built with one and the chat
 * screen calls it with the search result the user picked.
 */
fun interface ReplySender {
    operator fun invoke(reply: String)
}
