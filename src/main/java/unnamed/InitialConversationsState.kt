package unnamed

/** The conversations list before its first load: nothing to show yet. */
object InitialConversationsState : ConversationListState()
