package unnamed

/**
 * Bundles every conversation handler into one value; data-class equality compares each handler
 * reference.
 */
data class ConversationCallbacks(
    val onResume: FinishActivityRef,
    val onBackBtnClick: ClickCallback,
    val onTopNavBarClick: ClickCallback,
    val onRetryClick: ClickCallback,
    val onLoadMore: LoadMoreCallback,
    val onLinkClicked: ReferenceDispatcher2,
    val onSendMessageClick: ReferenceDispatcher2,
    val onAttachmentClick: ReferenceDispatcher2,
    val onConfirmDownloadClick: ReferenceDispatcher2,
    val onDismissDialog: BookingActionInvoker
)
