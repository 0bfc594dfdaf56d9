/*
 * Immutable UI state for a conversation screen: header, messages grouped by a Long key,
 * connectivity and input flags, and two dialog states.
 */
package unnamed

data class ConversationViewState(
    val state: ConversationState,
    val headerData: HeaderViewData?,
    val messageData: Map<Long, List<MessageUiData>>,
    val isOnline: Boolean,
    val isLoadingMore: Boolean,
    val isSendingMessage: Boolean,
    val showOfflineBar: Boolean,
    val userMessageInput: String,
    val showSendMessageError: Boolean,
    val active: Boolean,
    val getDirectionsBottomSheetState: GetDirectionsBottomSheetState,
    val downloadWarningDialogState: ActionErrorMessage,
) {
    /**
     * Sending always stops. On success the input is cleared; on failure the text is kept and the
     * error flag is raised.
     */
    fun afterMessageSent(isSent: Boolean) = copy(
        isSendingMessage = false,
        userMessageInput = if (isSent) "" else userMessageInput,
        showSendMessageError = !isSent,
    )
}
