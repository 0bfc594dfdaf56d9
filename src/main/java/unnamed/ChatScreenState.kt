package unnamed

/**
 * The chat screen's states: computeChatState works them out from the remote configuration, the
 * fallback message, the conversation, the pre-chat status and the feed's paging state; the chat
 * feed view model runs a loading action on entering some of them (executeLoadingAction), and the
 * screen shows a back button while loading, in pre-chat and on the fallback message.
 */
enum class ChatScreenState {
    Loading,
    FallbackMessage,
    ChatFeed,
    Closed,
    PreChat,
    PreChatSubmitted,
    MidSessionPreChatSubmitted,
    MidSessionPreChatRequired,
}
