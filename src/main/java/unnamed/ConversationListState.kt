package unnamed

/**
 * What the conversations list screen (ConversationsViewModel.uiState) shows:
 * InitialConversationsState until the first load, LoadedState20 with the list once loaded.
 */
sealed class ConversationListState
