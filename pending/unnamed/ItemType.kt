package unnamed

/**
 * Who wrote a message in the AI assistant chat: the assistant (AI) or the user (USER).
 */
enum class ItemType {
    AI,
    USER,
}
