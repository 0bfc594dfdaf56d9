/*
 * Bundles the handlers a message list calls on resume, on button clicks, for paging, on retry and
 * on link taps.
 */
package unnamed

data class MessageListCallbacks(
    val onResume: () -> Unit,
    val onLessButtonClick: () -> Unit,
    val onLoadMore: () -> Unit,
    val onRetryClick: () -> Unit,
    val onLinkClicked: (ConversationListItemData) -> Unit,
)
