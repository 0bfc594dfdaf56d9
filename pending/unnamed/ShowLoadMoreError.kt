package unnamed

/**
 * Error shown when loading more items fails, with an action to retry.
 */
data class ShowLoadMoreError(
    val onRetry: () -> Unit
) : ConversationViewEvent()
