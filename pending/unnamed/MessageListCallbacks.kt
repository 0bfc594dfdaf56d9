package unnamed

/**
 * Holds the message list's user actions so they travel as one value.
 */
data class MessageListCallbacks(
    val onResume: OnLimitCallback,
    val onBackBtnClick: OnLimitCallback,
    val onPullToRefresh: OnLimitCallback,
    val onLoadMore: OnLimitCallback,
    val onItemClick: SwitchLambda3,
)
