/*
 * Groups an AI assistant's send, close and retry handlers; send receives a String.
 */
package unnamed

data class AiAssistantCallbacks(
    val onSendMessageClick: (String) -> Unit,
    val onCloseButtonClicked: () -> Unit,
    val onRetryButtonClicked: () -> Unit
)
