package unnamed

/**
 * Whether the messaging pre-chat form has been sent: the chat screen's state is computed from it
 * (computeChatState) and the chat feed view model resets it to Unsubmitted.
 */
enum class PreChatState {
    Unsubmitted,
    Submitted,
}

/** The pre-chat state under the name the chat feed view model keeps it by. */
typealias PreChatSubmissionStatus = PreChatState
