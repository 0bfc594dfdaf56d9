package unnamed

/**
 * Where the conversation list's paging stands (ConversationListViewData.progressState): idle, a
 * further page loading, that page failed (the list then ends in a retry row), or the loaded list
 * being refreshed. ConversationsViewModel builds a list IDLE, ErrorScreenLambda2 marks a failed
 * load-more LOADING_MORE_ERROR and loadConversations (SearchCoroutine) sets LOADING_MORE or
 * REFRESHING while it loads.
 */
enum class LoadState2 {
    IDLE,
    LOADING_MORE,
    LOADING_MORE_ERROR,
    REFRESHING,
}
