package unnamed

/**
 * The chat screen's state under the name the chat feed view model reads it by: its screenState
 * (computed by ChatStateCombiner) is what ChatFeedScreen shows as a ChatScreenState.
 */
typealias ChatState = ChatScreenState
