package unnamed

/**
 * What the conversation screen shows: the loaded messages, an error, no results, a loading
 * indicator or nothing yet. It is sent by its analyticsName (conversation_state).
 */
enum class ConversationState {
    LOADED,
    ERROR,
    NO_RESULTS,
    LOADING,
    ZERO_STATE;

    val analyticsName: String
        get() = name.lowercase()
}
