package unnamed

/**
 * The AI assistant chat's load status (ZERO_STATE, LOADING, LOADED, ERROR) is the conversation
 * screen's state enum under another name.
 */
typealias LoadStatus = ConversationState
