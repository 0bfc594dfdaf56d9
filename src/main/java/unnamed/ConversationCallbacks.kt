/*
 * Bundles ten event callbacks; data class equality compares lambda references, so recreated
 * lambdas make otherwise equal instances unequal.
 */
package unnamed

data class ConversationCallbacks(
    val onResume: () -> Unit,
    val onLessButtonClick: () -> Unit,
    val onPhoneButtonClick: () -> Unit,
    val onMapsButtonClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onLinkClicked: (LinkInfo) -> Unit,
    val onMessageSend: (String) -> Unit,
    val onAttachmentClick: (AttachmentData) -> Unit,
    val onDownloadConfirm: () -> Unit,
    val onDownloadDismiss: () -> Unit
)
